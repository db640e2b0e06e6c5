package com.brirozo.ictcarnival.activity.speaker;

/**
 * Static screen of speaker 7, opened from the home tab.
 */
public class SpeakerDetails7 extends SpeakerDetails1 {
}

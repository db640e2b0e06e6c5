package com.brirozo.ictcarnival.activity.speaker;

/**
 * Static screen of speaker 4, opened from the home tab.
 */
public class SpeakerDetails4 extends SpeakerDetails1 {
}

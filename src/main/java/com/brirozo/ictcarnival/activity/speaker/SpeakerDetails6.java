package com.brirozo.ictcarnival.activity.speaker;

/**
 * Static screen of speaker 6, opened from the home tab.
 */
public class SpeakerDetails6 extends SpeakerDetails1 {
}

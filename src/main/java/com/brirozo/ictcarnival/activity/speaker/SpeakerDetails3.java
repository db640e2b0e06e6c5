package com.brirozo.ictcarnival.activity.speaker;

/**
 * Static screen of speaker 3, opened from the home tab.
 */
public class SpeakerDetails3 extends SpeakerDetails1 {
}

package com.brirozo.ictcarnival.activity.speaker;

/**
 * Static screen of speaker 2, opened from the home tab.
 */
public class SpeakerDetails2 extends SpeakerDetails1 {
}

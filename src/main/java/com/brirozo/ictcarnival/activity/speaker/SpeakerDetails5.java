package com.brirozo.ictcarnival.activity.speaker;

/**
 * Static screen of speaker 5, opened from the home tab.
 */
public class SpeakerDetails5 extends SpeakerDetails1 {
}

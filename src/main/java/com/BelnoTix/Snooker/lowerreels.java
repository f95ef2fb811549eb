package com.BelnoTix.Snooker;

/** The lower reels' module. topreels names it, but nothing of it is used in this program. */
public class lowerreels {
}

package com.BelnoTix.Snooker;

/** The state manager's module. topreels names it, but nothing of it is used in this program. */
public class statemanager {
}

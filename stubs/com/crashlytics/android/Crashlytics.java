/*
 * Stand-in for the crash reporting kit, an outside service that is not rebuilt here: a kit that
 * reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}

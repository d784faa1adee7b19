/*
 * Stand-in for OpenCV's Android OpenCVLoader (org.opencv.android): the Android part of OpenCV is
 * not served for this host. initDebug loads the natives that the served org.openpnp:opencv jar
 * carries for this machine (Linux x86_64 or ARMv8) and says whether that worked.
 */
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            OpenCV.loadLocally();
            return true;
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            return false;
        }
    }
}

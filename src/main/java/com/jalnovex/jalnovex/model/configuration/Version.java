/*
 * Holds two version strings and reports whether the first sorts before the second under Maven's
 * artifact version ordering, where numeric parts compare as numbers: "1.9" against "1.10" gives
 * true.
 */
package com.jalnovex.jalnovex.model.configuration;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

class Version {
    private String currentVersion;
    private String otherVersion;

    Version(final String versionString, final String versionToCompare) {
        this.currentVersion = versionString;
        this.otherVersion = versionToCompare;
    }

    private int compareTo() {
        Comparable version = new DefaultArtifactVersion(currentVersion);
        Comparable anotherVersion = new DefaultArtifactVersion(otherVersion);

        return version.compareTo(anotherVersion);
    }

    boolean isCurrentSmaller() {
        return compareTo() < 0;
    }
}

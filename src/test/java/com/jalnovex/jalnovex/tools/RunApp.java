/*
 * Runs AppLauncher's one test through JUnitCore, prints each failure's header, message and trace
 * to stderr, and exits with 0 on success and 1 otherwise.
 */
package com.jalnovex.jalnovex.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Command-line entry: mvn -B test-compile exec:exec@run-app */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

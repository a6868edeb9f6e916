package com.lanmeno.cute_buddies;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What the stand-ins print (sounds, particles, block updates) while an action runs. */
final class Printed {
    private Printed() {
    }

    /**
     * System.out is swapped only while the action runs and is restored in finally, even if the
     * action throws. Output from other threads during that time is captured too.
     */
    static String during(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }
}

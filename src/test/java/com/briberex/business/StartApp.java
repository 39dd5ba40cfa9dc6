package com.briberex.business;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start: launches the app from its launcher on the backend stand-in and prints each screen it
 * reaches. Run with {@code mvn -B test -Dtest=StartApp}; {@code -Dsteps="tap 同意;type phone_ed 13800000000;type password_ed 123456;click login_bt"}
 * plays a person's taps and typing (tap TEXT, click ID, type ID TEXT, back), one screen printed after each.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Host host = new Host();
        host.trace = screen -> System.out.println("screen: " + screen);
        host.launch();
        System.out.println("now: " + host.describe());
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] w = step.trim().split(" ", 3);
            if (w[0].isEmpty()) continue;
            System.out.println("> " + step.trim());
            switch (w[0]) {
                case "tap": host.tap(step.trim().substring(4)); break;
                case "click": host.click(w[1]); break;
                case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "back": host.back(); break;
                default: throw new IllegalArgumentException(step);
            }
            if (host.toast() != null) System.out.println("toast: " + host.toast());
            System.out.println("now: " + host.describe());
        }
    }
}

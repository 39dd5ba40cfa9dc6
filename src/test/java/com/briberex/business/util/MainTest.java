package com.briberex.business.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The version comparison that decides whether an update is offered. */
public class MainTest {

    @Test
    public void comparesEachPartAsANumberNotAsText() {
        assertEquals("<", Main.compare("1.9", "1.10"));
        assertEquals(">", Main.compare("2.0", "1.10.3"));
        assertEquals("==", Main.compare("1.2.3", "1.2.3"));
        assertEquals("<", Main.compare("1.0", "1.0.1"));
    }
}

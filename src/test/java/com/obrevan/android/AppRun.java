package com.obrevan.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's run command: starts the app from its launcher against the backend replacement and prints each
 * screen. Commands come one a line from standard input: `type <id> <text>`, `click <id or text>`, `back`,
 * `wait`, `restart` (start the app again from its launcher, keeping what it stored), `sms <phone>` (the code the backend's
 * SMS stand-in sent to that number), `quit`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")   // a phone-sized screen: the whole side menu fits
public class AppRun {
    @Test
    public void run() throws Exception {
        AppDriver app = AppDriver.launch();
        System.out.println(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            // The limit of 3 keeps the text of `type <id> <text>` whole even when it contains
            // spaces.
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "type": app.type(words[1], words.length > 2 ? words[2] : ""); break;
                    // substring(6) drops "click " so the target may contain spaces. A bare "click"
                    // throws, and the error is printed below.
                    case "click": app.click(line.trim().substring(6)); break;
                    case "back": app.back(); break;
                    // A new launch keeps what the app stored; only the driver and the activity are
                    // new.
                    case "restart": app = AppDriver.launch(); break;
                    case "wait": app.settle(); break;
                    // substring(4) drops "sms ". continue skips the screen dump, since nothing on
                    // screen changed.
                    case "sms": System.out.println("code: " + app.backend.lastSmsCode(line.trim().substring(4))); continue;
                    // Blank lines are ignored without a message.
                    default: if (!line.isBlank()) System.out.println("unknown command: " + line); continue;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.println("----\n" + app.screen());
        }
    }
}

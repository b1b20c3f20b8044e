/*
 * Drives the app by hand from a terminal. It grants permissions, launches the app, prints the
 * screen, then reads one command per line from standard input until input ends or "quit" arrives.
 * Each command maps to one AppHost call, and a false result prints a short reason. A
 * RuntimeException from the app is printed with its stack trace instead of ending the session. The
 * screen and a "> " prompt follow every line, handled or not, and the host is closed once the loop
 * ends.
 */
package com.pelrirel.trioedu.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One interactive session of the app under Robolectric (run by {@link Host}, not by surefire): launches the
 * manifest's launcher activity, then reads commands from standard input and prints the screen after each.
 * Commands: screen, tap ID-NAME|TEXT[#N], type ID-NAME [TEXT], key ID-NAME [ACTION], swipe ID-NAME|TEXT
 * up|down|left|right, back, wait MS, shot FILE.png, quit.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {

    @Test
    public void session() throws Exception {
        AppHost host = new AppHost().grantPermissions();
        host.launch();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.print("> ");
        System.out.flush();
        // The loop also ends at end of input, so a piped script of commands runs to its end and
        // the host is still closed.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // The split keeps at most three parts, so the last argument keeps its inner spaces:
            // "type et_name hello world" types "hello world".
            String[] parts = line.split("\\s+", 3);
            String cmd = parts[0];
            try {
                if (cmd.equals("quit")) break;
                switch (cmd) {
                    case "":
                    case "screen":
                        break;
                    case "tap":
                        // This takes everything after "tap" rather than parts[1], so a visible
                        // text containing spaces can still be tapped.
                        if (!host.tap(line.substring(3).trim())) System.out.println("no such view");
                        break;
                    case "type":
                        if (parts.length < 2 || !host.type(parts[1], parts.length < 3 ? "" : parts[2])) {
                            System.out.println("no such text field, or it is disabled");
                        }
                        break;
                    case "key":
                        if (parts.length < 2 || !host.imeAction(parts[1], parts.length < 3 ? null : parts[2])) {
                            System.out.println("no such text field, or it is disabled");
                        }
                        break;
                    case "swipe":
                        // The direction is the word after the last space, and the target is
                        // everything between "swipe" and that word: "swipe 热门 列表 down" targets "热门
                        // 列表". The parts check runs first, so a bare "swipe" never reaches
                        // substring with cut = -1.
                        int cut = line.lastIndexOf(' ');
                        if (parts.length < 3 || !host.swipe(line.substring(5, cut).trim(), line.substring(cut + 1))) {
                            System.out.println("no such view on the screen, or no such direction");
                        }
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        host.waitMs(Long.parseLong(parts[1]));
                        break;
                    case "shot":
                        host.shot(parts[1]);
                        System.out.println("wrote " + parts[1]);
                        break;
                    default:
                        System.out.println("commands: screen, tap ID|TEXT[#N], type ID [TEXT], key ID [search|done|next|go|send],"
                                + " swipe ID|TEXT up|down|left|right, back, wait MS, shot FILE.png, quit");
                }
            } catch (RuntimeException e) {
                // Catching here keeps the session alive after a failed command; the screen is
                // still printed below.
                System.out.println("the app threw: " + e);
                e.printStackTrace(System.out);
            }
            System.out.print(host.screen());
            System.out.print("> ");
            System.out.flush();
        }
        host.close();
    }
}

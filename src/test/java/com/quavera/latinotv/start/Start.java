package com.quavera.latinotv.start;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: boots the manifest's Application and launcher activity under Robolectric (the
 * host) and plays a file of user actions on them (see {@link StartSession}), with the content
 * server stand-in (stubs/contentserver) running on 127.0.0.1.
 *
 * <pre>mvn -q -B test-compile exec:java -Dexec.classpathScope=test \
 *     -Dexec.mainClass=com.quavera.latinotv.start.Start -Dstart.actions=start/actions.txt</pre>
 */
public final class Start {

    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml");

    public static void main(String[] args) throws Exception {
        String manifest = Files.readString(MANIFEST);
        String[] needed = {application(manifest), launcher(manifest)};
        StringBuilder missing = new StringBuilder();
        for (String name : needed) {
            String note = leftOutNote(name);
            try {
                Class.forName(name, false, Start.class.getClassLoader());
                if (note.startsWith(" (left out")) {
                    // a class file left over from an earlier build of a source that is out now
                    missing.append("\n  ").append(name).append(note);
                }
            } catch (ClassNotFoundException e) {
                missing.append("\n  ").append(name).append(note.isEmpty() ? " (did not compile)" : note);
            }
        }
        if (missing.length() > 0) {
            System.err.println("start: cannot boot the app; these classes of the manifest are not in the build:"
                    + missing);
            System.exit(1);
        }
        if (args.length > 0) {
            System.setProperty("start.actions", args[0]);
        }
        // The content server stand-in on this machine; the app's base URLs point at it.
        contentserver.ContentServer server = contentserver.ContentServer.start(0);
        // The actions' "setting" changes its settings (the session runs in Robolectric's class
        // loader, so it is reached through a JDK type); a null value removes the setting.
        System.getProperties().put("start.setting", (java.util.function.BiConsumer<String, String>) (key, value) -> {
            if (value == null) {
                server.settings().remove(key);
            } else {
                server.settings().addProperty(key, value);
            }
        });
        for (String key : new String[] {"apiBaseUrl", "tmdbBaseUrl", "fileBaseUrl", "subtitlesBaseUrl"}) {
            System.setProperty(key, server.baseUrl());
        }
        System.out.println("start: content server at " + server.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println("start: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static String application(String manifest) {
        Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        return m.find() ? m.group(1) : "android.app.Application";
    }

    static String launcher(String manifest) {
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>((?:(?!</activity>).)*)</activity>",
                Pattern.DOTALL).matcher(manifest);
        while (m.find()) {
            if (m.group(2).contains("android.intent.category.LAUNCHER")) {
                return m.group(1);
            }
        }
        throw new IllegalStateException("no launcher activity in " + MANIFEST);
    }

    private static String leftOutNote(String className) throws Exception {
        String base = "src/main/java/" + className.replace('.', '/');
        for (String ext : new String[] {".java", ".kt"}) {
            String rel = base.substring("src/main/java/".length()) + ext;
            if (Files.exists(Paths.get(base + ext))) {
                boolean listed = Files.readAllLines(Paths.get("leftout.txt")).contains(rel);
                return listed ? " (left out: leftout.txt lists " + rel + ")" : "";
            }
        }
        return " (missing: no source file)";
    }
}

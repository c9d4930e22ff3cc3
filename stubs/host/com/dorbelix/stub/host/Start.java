/*
 * The start command's main class (the host's part): starts the stand-in server, then the app under
 * Robolectric (StartRun). Arguments: [--force-update=VERSION] [DATA_URI].
 */
package com.dorbelix.stub.host;

import com.dorbelix.stub.server.StubServer;
import com.dorbelix.stub.server.Versions;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        for (String arg : String.join(" ", args).trim().split("\\s+")) {
            if (arg.isEmpty()) continue;
            if (arg.startsWith("--force-update=")) {
                Versions.forceUpdate(arg.substring("--force-update=".length()));
            } else {
                System.setProperty("start.data", arg);
            }
        }
        StubServer.shared();
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[start] failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

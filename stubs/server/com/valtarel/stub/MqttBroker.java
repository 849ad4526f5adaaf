// Starts a real MQTT broker, Debian's mosquitto (apt-get install mosquitto), on a free loopback port for the push tests and the start.
package com.valtarel.stub;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/**
 * One broker per class loader. {@link #start()} points the SDK's "mqtt_server_url_tcp" at it.
 */
public class MqttBroker {

    private static String url;

    public static synchronized String start() throws Exception {
        if (url != null) {
            return url;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.writeString(conf.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n");
        String exe = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        Process process = new ProcessBuilder(exe, "-c", conf.getPath())
                .redirectErrorStream(true)
                .redirectOutput(new File(conf.getPath() + ".log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; ; i++) {
            try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
                break;
            } catch (IOException e) {
                if (i == 100 || !process.isAlive()) {
                    throw new IOException("mosquitto did not start, see " + conf.getPath() + ".log", e);
                }
                Thread.sleep(100);
            }
        }
        url = "tcp://127.0.0.1:" + port;
        System.setProperty("apms.mqtt_server_url_tcp", url);
        return url;
    }
}

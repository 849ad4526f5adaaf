/*
 * Appends MQTT connection log lines to a text file on external storage. getConnectLogUtil builds
 * one line, a timestamp plus a message picked by a numeric code. It hands the line to
 * writeToSdCard only when the debug_log_falg property read through ProPertiesFileUtil is Y and, on
 * API levels above 22, write-storage permission has been granted. writeToSdCard keeps the file
 * under about ten million bytes by deleting it at that size and starting again empty. The two
 * private helpers turn a missing active network into false for the connection-lost message.
 */
package com.valtarel.sdk.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import androidx.core.content.ContextCompat;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

/**
 * Class : FileUtil.java
 * @Comment :
 *         <p>
 *         MqttClient Connect Log 및 Exception File Log
 *         <br/>
 *
 */

public class FileUtil {

    /**
     * mkdir creates only the last directory level, so /sdcard itself must already exist. The
     * writer opens in append mode, so each call adds body after any earlier content.
     */
    public void writeToSdCard(String folder, String filename, String body) throws Exception {

        File dir = new File("/sdcard/" + folder);

        dir.mkdir();

        File file = new File("/sdcard/" + folder, filename);

        if (!file.exists()) {
            file.createNewFile();
        } else {

            if (file.length() >= 10000000L) { // 10M이상이면 일단 지운다.
                file.delete();
                file.createNewFile();
            }

        }

        FileWriter fw = new FileWriter(file, true);

        BufferedWriter bw = new BufferedWriter(fw);
        bw.write(new String(body.getBytes("UTF-8"), "UTF-8"));
        bw.close();
    }


    /**
     * check selects the message: 1 connect, 2 connection lost, 3 reconnect, 4 connectivity change,
     * 5 restart receiver, 6 disconnect, 7 keep-alive, 8 session timeout. Any other value leaves
     * only the timestamp. args are read by position, so each code needs as many values as its
     * format uses, and code 3 needs integral values because of %d.
     */
    public void getConnectLogUtil(Context mContext, int check, Object... args) throws Exception {

        String logMsg = "";

        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tag");

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        StringBuilder sb = new StringBuilder(1024);

        // The timestamp is Seoul time from DateUtil.getNowDate, reformatted with slashes and
        // colons, and it keeps the kk hour, so the hour after midnight shows as 24.
        sb.append("[" + DateUtil.convertDate(DateUtil.getNowDate(), "yyyyMMddkkmmss", "yyyy/MM/dd kk:mm:ss") + "]");
        switch (check) {
            case 1:

                logMsg = String.format("[mqttServer::Connect] Succsess Connect ClientID -> %s, KeepAliveTime -> %ss\n", args[0], args[1]);
                sb.append(logMsg);
                break;

            case 2:

                // The mobile network info is null-checked before use, and args[0] fills the last
                // field of the line.
                logMsg = String.format("[mqttServer::ConnectionLost] pm.isScreenOn():%s, wl.isHeld():%s, cm.getActiveNetworkInfo().isAvailable():%s, cm.getActiveNetworkInfo().isConnected():%s, 3g:%s, wifi:%s, Exceptoion:%s\n", pm.isScreenOn() + "", wl.isHeld() + "", getNetworkIsAvailable(cm) + "", getNetworkIsConnected(cm) + "", (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting()) + "", cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting() + "", args[0]);
                sb.append(logMsg);

                break;

            case 3:

                logMsg = String.format("[mqttServer::Reconnect] Rescheduling connection in %dms, Interval Count -> %d\n", args[0], args[1]);
                sb.append(logMsg);

                break;
            case 4:

                logMsg = String.format("[mqttServer::ConnectChange] Connectivity changed: connected = %s\n", args[0]);
                sb.append(logMsg);

                break;

            case 5:

                logMsg = String.format("[mqttServer::RestartReceiver] Intent Action -> %s\n", args[0]);
                sb.append(logMsg);

                break;
            case 6:

                logMsg = String.format("[mqttServer::Disconnect] MQTT Client Disconnect\n");
                sb.append(logMsg);

                break;
            case 7:

                logMsg = String.format("[mqttServer::KeepAlive] MQTT KeepAlive Client ID -> %s, Count ->  %s\n", args[0], args[1]);
                sb.append(logMsg);

                break;
            case 8:

                logMsg = String.format("[mqttServer::SessionTimeOut] MQTT connectFail TimeOut %sms, Count ->  %s\n", args[0], args[1]);
                sb.append(logMsg);

                break;
        }

        // ProPertiesFileUtil.getString returns an empty string for a missing key, so equals is
        // called on a non-null value. A system property apms.debug_log_falg takes precedence over
        // the asset file.
        String mflag = ProPertiesFileUtil.getString(mContext, "debug_log_falg");

        if(mflag.equals("Y")) {

            if (Build.VERSION.SDK_INT > 22) {
                int permissionCheck = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    CLog.e ( "PERMISSION_DENIED" );
                } else {
                    CLog.e ( "PERMISSION_GRANTED" );
                    writeToSdCard("pms_file", "acme_Log.txt", sb.toString());
                }
            } else {
                writeToSdCard("pms_file", "acme_Log.txt", sb.toString());
            }
        }


        sb.delete(0, sb.length());
    }

    /**
     * With no active network, getActiveNetworkInfo() returns null and the call throws a
     * NullPointerException, which is turned into false here and in getNetworkIsConnected.
     */
    private Boolean getNetworkIsAvailable(ConnectivityManager cm){
        try{
            return cm.getActiveNetworkInfo().isAvailable();
        }catch (NullPointerException e){
            return false;
        }
    }

    private Boolean getNetworkIsConnected(ConnectivityManager cm){
        try{
            return cm.getActiveNetworkInfo().isConnected();
        }catch (NullPointerException e){
            return false;
        }
    }


}

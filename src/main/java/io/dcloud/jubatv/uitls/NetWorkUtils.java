/*
 * Checks in the background whether an HTTP GET to a URL answers with status 200 within about three
 * seconds, and reports the result as true or false. A worker thread runs a Connection on its own
 * thread, waits for it, reads the code and posts it to a Handler created on the calling thread,
 * which passes msg.arg1 == 0 to callBack.compareTo. The call must therefore come from a thread
 * with a Looper, and the callback runs on that thread.
 */
package io.dcloud.jubatv.uitls;

import android.os.Handler;
import android.os.Message;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetWorkUtils {
    public static void isNetWorkAvailableOfGet(final String urlStr, Comparable<Boolean> callBack){
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(callBack!=null)
                    callBack.compareTo(msg.arg1==0);
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    Connection connection = new Connection(urlStr);
                    Thread conThread = new Thread(connection);
                    conThread.start();
                    // join waits at most 3000 ms; if the request is still running, get returns the
                    // default 0 and the result is false.
                    conThread.join(3000);
                    msg.arg1 = connection.get()==200?0:-1;
                } catch (Exception e) {
                    msg.arg1 = -1;
                    e.printStackTrace();
                }finally{
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }
    private static class Connection implements Runnable{

        private String urlStr;
        private int responseCode;

        public Connection(String urlstr){
            this.urlStr = urlstr;
        }
        @Override
        public void run() {
            try{
                HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                set(conn.getResponseCode());
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        /**
         * set and get are synchronized so the code written on the connection thread is visible to
         * the thread that waited on join.
         */
        public synchronized void set(int code){
            responseCode = code;
        }

        public synchronized int get(){
            return responseCode;
        }
    }
}

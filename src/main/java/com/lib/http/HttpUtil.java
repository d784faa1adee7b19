/*
 * Fetches a URL synchronously with an empty-bodied POST and returns the whole response body as
 * text, blocking the calling thread until reading ends.
 */
package com.lib.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

    public static  String GetData(String Url){
        String result= new String();
        HttpURLConnection conn = null;
        BufferedReader in = null;
        try {
            // Create a URL for the desired page
            URL url = new URL(Url);
            // Read all the text returned by the server
            conn=(HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");     //设置请求方式
            in = new BufferedReader(new InputStreamReader(conn.getInputStream(),"UTF-8"));
            String str;
            // Each line gets a trailing newline; any exception is swallowed, so the result is
            // whatever was read before the failure, or an empty string.
            while ((str = in.readLine()) != null) {
                result+=str + "\n";
            }
            in.close();
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }
}

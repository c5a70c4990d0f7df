// Stand-in for JPush (not served on Maven Central): a custom (pass-through) push message, as the
// app's receiver gets it; build one and set its fields to hand it over.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
}

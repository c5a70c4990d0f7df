/*
 * Reports whether a click came within 500 ms of the previous call, using one static timestamp
 * shared by all callers.
 */
package io.dcloud.jubatv.uitls;

public class NoDoubleClickUtils {
    private static long lastClickTime;
    private final static int SPACE_TIME = 500;
    /**
     * Resetting to 0 makes the next call return false.
     */
    public static void initLastClickTime(){
        lastClickTime=0;
    }
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        // Example: a last call at 1000 ms and this one at 1400 ms gives 400, which is not over
        // 500, so it is a double click; the timestamp updates either way.
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        }else{
            isClick2 =true;
        }
        lastClickTime=currentTime;
        return isClick2;
    }
}

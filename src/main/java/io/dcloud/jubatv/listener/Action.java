package io.dcloud.jubatv.listener;

/**
 * 描述：知晓某个事件是否需要要阻断直接逻辑
 */
public interface Action {
    /**
     * @param type 事件类型
     * @param data 具体携带事件
     * @return true 则需要拦截执行
     * false  不需要拦截执行
     */
    boolean callBack(int type, Object data);
}

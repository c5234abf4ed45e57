/*
 * Callback that receives a watched node's data bytes after each change.
 */
package cn.com.talrevex.tuia.zk.watch;

/**
* @Description :接收watch状态变量方法
*/
public interface WatcherListen {

    void watcherDo(byte[] data);

}

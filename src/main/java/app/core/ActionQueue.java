/*
 * Runs submitted actions one after another on the handler's thread. submit posts each action to
 * the handler, and enqueue starts the chain when the queue was empty. runHead runs the head but
 * leaves it in the queue until its delay has passed. A delayed runnable then polls it and runs the
 * next head, so each item holds the queue for its delay. Type 3 submissions are dropped while a
 * type 1 item is at the head, and type 1 delays come from the theme looked up by the action's key.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 事件队列
 * 根据每条事件的type类型 直接执行或设置延迟执行
 * 队列结构+Handler
 */
public class ActionQueue {

    /**
     * The head is the action currently running or waiting out its delay; only the delayed runnable
     * in scheduleItem removes it.
     */
    public Queue<QueuedAction> queue;
    public Handler handler;

    /**
     * All queue mutation happens on this handler's thread through posted runnables; submit may
     * read the queue from other threads, so a concurrent queue is used.
     */
    public ActionQueue(Handler handler) {
        this.queue = new ConcurrentLinkedQueue<>();
        this.handler = handler;
    }

    /**
     * 判断是否丢弃该事件（返回true时丢弃，反之false代表不丢弃）
     * 只有执行项是3，并且队首项的type是1时返回true
     */
    private boolean shouldDefer(QueuedAction action) {
        //如果要放入的项类型是3，并且执行中的前一项类型是1，则丢弃
        if (action.type == 3) {
            // The head is the item still inside its delay, not the most recently added one.
            QueuedAction preAction = queue.peek();
            if (preAction != null && preAction.type == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 立即执行第一项（处于第一项不一定执行完成因为有设置的delay，自动执行第一项是通过移除时做的）
     */
    private void runHead() {
        //非空判断
        if (queue.isEmpty()) {
            return;
        }
        //执行第一项
        QueuedAction action = queue.peek();
        // The action runs while it is still at the head, so a later enqueue sees a size above 1
        // and does not start a second run.
        action.run();
        //延迟后移除第一项并执行下一项
        scheduleItem(action);
    }

    /**
     * 延迟action.delay后移除该项并执行下一项（type为1时delay取自主题，没有主题时为300）
     */
    private void scheduleItem(QueuedAction action) {
        //设置执行间隔
        if (action.type == 1) {
            Theme theme = ThemeRegistry.findTheme(action.key);
            // Any delay already set on a type 1 action is overwritten here; other types keep their
            // own delay.
            action.delay = theme == null ? 300 : theme.getTiming().getDuration();
        }

        //回调
        handler.postDelayed(new Runnable() {
            // Polling first removes the finished head so runHead picks up the next item; runHead
            // returns at once on an empty queue, which ends the chain.
            @Override
            public void run() {
                //移除之前执行项
                queue.poll();
                //再次遍历执行
                dispatchNext(ActionQueue.this);
            }
        }, action.delay);
    }

    private void enqueue(QueuedAction action) {
        queue.add(action);
        //队列原本为空时立即执行
        if (queue.size() == 1) {
            // A size of 1 means the queue was idle, so this starts the chain. For example, if A
            // (delay 300) is at the head and B is added, the size becomes 2 and B runs 300 ms
            // after A.
            runHead();
        }
    }

    /**
     * 提交执行项
     * @param action 执行项
     */
    public void submit(QueuedAction action) {
        //需要丢弃时直接return结束项的执行
        if (shouldDefer(action)) {
            return;
        }
        //直接执行情况处理 如果action类型是4，并且执行集合为空，并且是在主线程中，直接执行
        if (action.type == 4 && queue.isEmpty() &&
                Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // Runs synchronously without entering the queue, so it neither waits for other items
            // nor delays them.
            action.run();
            return;
        }
        //其余情况就放入到发送队列中
        handler.post(new Runnable() {
            // Adding is posted so that every queue change and every run happens on the handler's
            // thread, in posting order.
            @Override
            public void run() {
                //添加
                addItem(ActionQueue.this, action);
            }
        });
    }

    public static void dispatchNext(ActionQueue q) {
        q.runHead();
    }

    public static void addItem(ActionQueue q, QueuedAction action) {
        q.enqueue(action);
    }

    public static Queue getQueue(ActionQueue q) {
        return q.queue;
    }
}

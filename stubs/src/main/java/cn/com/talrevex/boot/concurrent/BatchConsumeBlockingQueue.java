package cn.com.talrevex.boot.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's batching queue (boot library). Items wait in a bounded queue; one
 * thread hands them to the consumer in batches of at most batchSize, a batch being closed when it
 * is full or maxWaitMillis after its first item. An item added to a full queue is dropped.
 */
public class BatchConsumeBlockingQueue<T> {

    private static final Logger log = LoggerFactory.getLogger(BatchConsumeBlockingQueue.class);

    private final BlockingQueue<T> queue;
    private final int batchSize;
    private final long maxWaitMillis;
    private final Consumer<List<T>> consumer;
    private volatile boolean running;
    private Thread thread;

    public BatchConsumeBlockingQueue(int capacity, int batchSize, long maxWaitMillis, Consumer<List<T>> consumer) {
        this.queue = new ArrayBlockingQueue<>(capacity);
        this.batchSize = batchSize;
        this.maxWaitMillis = maxWaitMillis;
        this.consumer = consumer;
    }

    /** Queues the item; false when the queue is full and the item is dropped. */
    public boolean add(T item) {
        return queue.offer(item);
    }

    public int size() {
        return queue.size();
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::consumeLoop, "batch-consume-queue");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the consuming thread after it has handed on what is queued. */
    public synchronized void stop() throws InterruptedException {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread.join();
        }
    }

    private void consumeLoop() {
        while (running || !queue.isEmpty()) {
            List<T> batch = new ArrayList<>(batchSize);
            try {
                T first = running ? queue.poll(maxWaitMillis, TimeUnit.MILLISECONDS) : queue.poll();
                if (first == null) {
                    continue;
                }
                batch.add(first);
                long deadline = System.currentTimeMillis() + maxWaitMillis;
                while (running && batch.size() < batchSize) {
                    T next = queue.poll(Math.max(0, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                    if (next == null) {
                        break;
                    }
                    batch.add(next);
                }
            } catch (InterruptedException e) {
                // stop() interrupts the wait; what is queued is handed on below.
            }
            queue.drainTo(batch, batchSize - batch.size());
            if (!batch.isEmpty()) {
                try {
                    consumer.accept(batch);
                } catch (RuntimeException e) {
                    log.error("batch consumer failed", e);
                }
            }
        }
    }
}

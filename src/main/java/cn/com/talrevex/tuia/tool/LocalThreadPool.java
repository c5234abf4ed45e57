/*
 * Lazily builds one process-wide pair of thread pools: execute hands Runnables to one executor,
 * and submit hands Callables to the other and returns a Future. Both keep 70 core threads, grow to
 * 100, and let the extra threads idle out after 60 seconds. When a pool is saturated, the rejected
 * task runs on the calling thread instead of failing, and is dropped only after shutdown.
 */
package cn.com.talrevex.tuia.tool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalThreadPool {
	
	private static final Logger log = LoggerFactory.getLogger(LocalThreadPool.class);

	/**
	 * 线程池名字
	 */
	public static final String poolName = "thread_pool";
	/**
	 * 单例线程池
	 */
	private static volatile LocalThreadPool singletonPool;

	/**
	 * Double-checked locking: the unlocked check skips synchronization once the pool exists, and
	 * the second check inside the lock stops two racing threads from each creating a pool.
	 */
	public static LocalThreadPool getInstance() {
		if (singletonPool == null) {
			synchronized (LocalThreadPool.class) {
				if (singletonPool == null) {
					singletonPool = new LocalThreadPool();
				}
			}
		}
		return singletonPool;
	}

	/**
	 * 线程池
	 */
	private ThreadPoolExecutor executor;
	
	private ThreadPoolExecutor callable;
	
	private LocalThreadPool() {
        // Each factory has its own counter, giving workers numbered names such as
        // thread_pool_executor_0 and thread_pool_callable0 in creation order.
        AtomicInteger runnableId = new AtomicInteger(0);
        ThreadFactory runableFactory=new ThreadFactory(){
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "thread_pool_executor_" + runnableId.getAndIncrement());
                // Fires only for exceptions that escape tasks passed to execute.
                thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        log.error("{}：{}",t.getName(),e);
                    }
                });
                return thread;
            }
        };
        AtomicInteger callableId = new AtomicInteger(0);
        ThreadFactory callableFactory=new ThreadFactory(){
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r,"thread_pool_callable" + callableId.getAndIncrement());
                thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        // Tasks from submit are wrapped in a FutureTask, which stores their
                        // exceptions in the Future, so this handler rarely sees them.
                        log.error("{}：{}",t.getName(),e);
                    }
                });
                return thread;
            }
        };
		// 初始化线程池
		executor = new ThreadPoolExecutor(70, 100, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20), runableFactory, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Capacity trace: threads fill to 70 first, then up to 20 tasks queue, then
                // threads grow to 100; with 120 tasks in flight, the next one lands here and runs
                // synchronously on the caller, which slows the caller down.
                if (!executor.isShutdown()) {
                    r.run();
                    log.info("caller run runnable");
                }
            }
        });

        // Same sizing with a queue of 100, so rejection starts only after 200 callables are in
        // flight; a rejected FutureTask run on the caller means submit returns an already
        // completed Future.
        callable = new ThreadPoolExecutor(70, 100, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(100), callableFactory, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // After shutdown the rejected task is neither run nor reported, so its Future
                // stays incomplete.
                if (!executor.isShutdown()) {
                    r.run();
                    log.info("caller run callable");
                }
            }
        });
	}
	
	public void execute(Runnable r) {
		executor.execute(r);
	}
	
	public <T> Future<T> submit(Callable<T> c) {
		return callable.submit(c);
	}
}

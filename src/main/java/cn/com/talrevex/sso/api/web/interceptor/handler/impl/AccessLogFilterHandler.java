/*
 * Collects one access record per request that reaches it and sends them in batches to the remote
 * log service. before builds the record from the request and RequestTool data and adds it to the
 * set held in reference. When that set holds 100 or more records, or when the scheduled or
 * shutdown flush runs, flush swaps in an empty set and hands the old one to the executor, which
 * sends it off the request thread. Logging never blocks a request, because before returns true
 * even when collecting fails.
 */
package cn.com.talrevex.sso.api.web.interceptor.handler.impl;

import cn.com.talrevex.sso.api.domain.params.AccessLogParams;
import cn.com.talrevex.sso.api.remoteservice.RemoteManagerLogService;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.tool.SystemInfo;
import cn.com.talrevex.sso.api.web.interceptor.handler.SsoFilterHandler;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.PreDestroy;
import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

public class AccessLogFilterHandler implements SsoFilterHandler{
    private static final Logger log = LoggerFactory.getLogger(AccessLogFilterHandler.class);
    /**
     * Batch size at which before flushes at once instead of waiting for the timer.
     */
    private static final int LOG_LIMIT = 100;

    @Resource
    private RemoteManagerLogService remoteManagerLogService;
    @Resource(name = "$ssoExecutorService")
    private ExecutorService executorService;

    /**
     * Holds the batch being filled. flush replaces the whole set atomically, so records added
     * after the swap go into the new set.
     */
    private AtomicReference<Set<AccessLogParams>> reference = new AtomicReference<>(Sets.newConcurrentHashSet());

    @Override
    public Boolean before(Object handler) {
        try{
            AccessLogParams accessLog = new AccessLogParams();
            accessLog.setAppId(SystemInfo.getThisSystemId());
            accessLog.setAdminId(RequestTool.getAdminId());
            HttpServletRequest request = RequestTool.getRequest();
            accessLog.setRequestUri(request.getRequestURI());
            // The parameter map is serialized as JSON, each name mapped to its array of values.
            accessLog.setRequestParams(JSONObject.toJSONString(request.getParameterMap()));
            accessLog.setDeviceNo(RequestTool.findDeviceNo());
            accessLog.setIp(RequestTool.getIp());
            accessLog.setUuid(RequestTool.getRequestUUID());
            accessLog.setUserAgent(Optional.ofNullable(request.getHeader("User-Agent")).orElse("未知"));

            // The update function adds in place and returns the same set. getAndUpdate may rerun
            // it under contention, and repeating an add on a set leaves one entry.
            reference.getAndUpdate(accessLogParams -> {
                accessLogParams.add(accessLog);
                return accessLogParams;
            });
            // Reads whichever set is current now, which may already be a fresh one if another
            // thread just flushed.
            if (reference.get().size() >= LOG_LIMIT){
                flush();
            }
        }catch (Exception e){
            log.error("采集访问日志失败", e);
        }
        return true;
    }

    @PreDestroy
    @Scheduled(cron = "3/3 * * * * ?")
    public void scheduleFlush() {
        flush();
    }

    /**
     * synchronized serializes size-triggered and timed flushes, and getAndSet hands each filled
     * set to one sender only. The empty check skips a submit when nothing arrived since the last
     * swap.
     */
    private synchronized void flush(){
        Set<AccessLogParams> logs = reference.getAndSet(Sets.newConcurrentHashSet());
        if (logs.isEmpty()) {
            return;
        }
        AccessLogSenderRunnable runnable = new AccessLogSenderRunnable();
        runnable.setLogs(logs);
        executorService.submit(runnable);
    }

    /**
     * Sends one batch as a list. A failure is only logged, and that batch is not queued again.
     */
    private class AccessLogSenderRunnable implements Runnable{
        private Set<AccessLogParams> logs;

        @Override
        public void run() {
            try{
                remoteManagerLogService.accessLog(Lists.newArrayList(logs));
            } catch (Exception e){
                log.error("sso access log send error", e);
            }
        }

        void setLogs(Set<AccessLogParams> logs) {
            this.logs = logs;
        }
    }

    public int getOrder(){
        return 5;
    }
}

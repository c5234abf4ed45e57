/*
 * Spring AspectJ aspect that times public methods of the remote service, service, bo and dao
 * packages with DBTimeProfile enter and release calls. For remote service methods it first writes
 * one info line naming the calling system, trace span, method and serialized arguments. The
 * DBTimeProfile threshold is set once when the class loads, and an error while building the log
 * line does not stop the advised call.
 */
package cn.com.talrevex.tuia.core.biz.aop;

import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.duibaboot.ext.autoconfigure.core.rpc.RpcContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.sleuth.Tracer;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class ExecutionTimeLog {

	private static final String ARG = "arg[%d]:%s;";

	private static final String COLLECTION_WARNING = "param log warning collection is too long, size:%d";

	private static final String PARAM_WARNING = "param log warning param is too large, length:%d";

	private static final String OPERATE_LOG_TEMPLATE = "operationLog->[system:{},tracerId:{},method:{},params:{}]";

	protected Logger logger = LoggerFactory.getLogger(getClass());

	private static final String FLAT = ".";

	private static final String BLANK = " ";

	private static final int THRE_SHOLD = 2000;

	private static final int COLLECTION_LIMIT_SIZE = 2000;

	private static final int PARAM_LIMIT_LENGTH = 20000;

	@Autowired
	private Tracer tracer;

	static {
		// Set in a static block, so it is applied once per class load, before any advised call.
		DBTimeProfile.setThreshold(THRE_SHOLD);
	}

	private void recordOperateLog(ProceedingJoinPoint joinPoint) {
		try {
			Signature signature = joinPoint.getSignature();
			String fullName = signature.getDeclaringTypeName();
			String signatureName = signature.getName();
			// Keeps the simple class name, e.g. declaring type a.b.FooService and method bar give
			// FooService.bar.
			String methodName = fullName.substring(fullName.lastIndexOf(FLAT) + 1) + FLAT + signatureName;
			RpcContext context = RpcContext.getContext();
			String system = context.getSourceServiceId();
			Object[] args = joinPoint.getArgs();
			String params = "";
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < args.length; i++) {
				int collectionSize = 0;
				// Only List and Map sizes are checked; other collections and arrays go straight to
				// serialization.
				if (args[i] instanceof List) {
					List listArg = (List) args[i];
					collectionSize = listArg.size();
				}
				if (args[i] instanceof Map) {
					Map mapArg = (Map) args[i];
					collectionSize = mapArg.size();
				}
				String argStr = null;
				// Collections of 2000 or more entries are not serialized at all; only their size
				// is logged.
				if (collectionSize >= COLLECTION_LIMIT_SIZE) {
					argStr = String.format(COLLECTION_WARNING, collectionSize);
				} else {
					try {
						// The filter drops properties named passwd, password and googleAuthKey
						// from the logged text.
						argStr = JSON.toJSONString(args[i], (PropertyFilter) (object, name, value) -> !"passwd".equals(name) && !"password".equals(name) && !"googleAuthKey".equals(name));
					} catch (Exception e) {
						argStr = args[i].toString();
					}
					// Serialized text of 20000 characters or more is replaced by a warning
					// carrying its length, keeping the log line bounded.
					if (argStr.length() >= PARAM_LIMIT_LENGTH) {
						argStr = String.format(PARAM_WARNING, argStr.length());
					}
				}
				// Two arguments, for example, give arg[0]:...;arg[1]:...; in one string.
				sb.append(String.format(ARG, i, argStr));
			}
			params = sb.toString();
			Long tracerId = 0L;
			// Outside a trace the logged span id stays 0.
			if (tracer.isTracing()) {
				tracerId = tracer.getCurrentSpan().getSpanId();
			}
			logger.info(OPERATE_LOG_TEMPLATE, system, tracerId, methodName, params);
		} catch (Exception e) {
			logger.info("recordOperateLog exception", e);
		}
	}

	@Pointcut("execution(public * cn.com.talrevex.tuia.core.biz.remoteservice..*.*(..)) or execution(public * cn.com" +
			".talrevex.tuia.core.api.remoteservice..*.*(..))")
	public void remoteServiceAspect() {

	}

	/**
	 * Covers the service and bo packages, so AppPackageCommonBO's public methods match as well.
	 */
	@Pointcut("execution(public * cn.com.talrevex.tuia.core.biz.service..*.*(..)) or execution(public * cn.com.talrevex" +
			".tuia.core.biz.bo..*.*(..))")
	public void serviceAspect() {

	}

	@Pointcut("execution(public * cn.com.talrevex.tuia.core.biz.dao..*.*(..))")
	public void daoAspect() {

	}

	/**
	 * The log line is written before the call runs, so it appears even when the call fails.
	 */
	@Around("remoteServiceAspect()")
	public Object remoteServiceAround(ProceedingJoinPoint joinPoint) throws Throwable {
		recordOperateLog(joinPoint);
		return around(joinPoint);
	}

	@Around("serviceAspect()")
	public Object serviceAround(ProceedingJoinPoint joinPoint) throws Throwable {
		return around(joinPoint);
	}

	@Around("daoAspect()")
	public Object daoAround(ProceedingJoinPoint joinPoint) throws Throwable {
		return around(joinPoint);
	}

	private Object around(ProceedingJoinPoint joinPoint) throws Throwable {
		Signature signature = joinPoint.getSignature();
		String fullName = signature.getDeclaringTypeName();
		// The profile entry is named by simple class name and method, separated by a space.
		DBTimeProfile.enter(fullName.substring(fullName.lastIndexOf(FLAT) + 1) + BLANK + signature.getName());
		Object ret = joinPoint.proceed();
		DBTimeProfile.release();
		return ret;
	}

}

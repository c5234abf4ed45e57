/*
 * Times public methods in the remoteservice package and in the service, bo and dao package trees,
 * opening a DBTimeProfile entry before each call and releasing it after. All three around advices
 * share one helper, and the profiler threshold is set once in a static block when the class loads.
 */
package cn.com.talrevex.tuia.core.biz.aop;

import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class ExecutionTimeLog {
    private static final String FLAT = ".";
    private static final String BLANK = " ";
    private static final int THRE_SHOLD = 2000;

    static {
        DBTimeProfile.setThreshold(THRE_SHOLD);
    }

    @Pointcut("execution(public * cn.com.talrevex.tuia.core.biz.remoteservice.*.*(..))")
    public void remoteServiceAspect() {
    }

    /**
     * "or" joins two expressions, and ".." takes subpackages too, whereas remoteServiceAspect
     * matches only classes directly in remoteservice.
     */
    @Pointcut("execution(public * cn.com.talrevex.tuia.core.biz.service..*.*(..)) or execution(public * cn.com.talrevex.tuia.core.biz.bo..*.*(..))")
    public void serviceAspect() {
    }

    @Pointcut("execution(public * cn.com.talrevex.tuia.core.biz.dao..*.*(..))")
    public void daoAspect() {
    }

    @Around("remoteServiceAspect()")
    public Object remoteServiceAround(ProceedingJoinPoint joinPoint) throws Throwable {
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
        // The label is the simple class name, a space, then the method name, so cn.x.AdvertBOImpl
        // and create give "AdvertBOImpl create". A name with no dot is kept whole, since
        // lastIndexOf returns -1.
        DBTimeProfile.enter(fullName.substring(fullName.lastIndexOf(FLAT) + 1) + BLANK + signature.getName());
        Object ret  = joinPoint.proceed();
        DBTimeProfile.release();
        return ret;
    }
}

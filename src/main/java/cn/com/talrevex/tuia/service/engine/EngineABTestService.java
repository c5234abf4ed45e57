package cn.com.talrevex.tuia.service.engine;

import java.util.Map;

public interface EngineABTestService {

    /**
     * 带有返回值的A/B Test
     * @param userId
     * @param a
     * @param b
     * @param <R>
     * @return
     */
    <R> R abtest(String userId, TestCallback<R> a, TestCallback<R> b);

    /**
     * 没有带返回值的A/B Test
     * @param userId
     * @param a
     * @param b
     */
    void abtest(String userId, VoidTestCallback a, VoidTestCallback b);

    Map<String, String> getNewOcpcAdvertWhiteMap(String advertIds);

    /**
     * Both are functional interfaces, so each branch of abtest can be a lambda; TestCallback
     * yields the R that abtest returns.
     */
    @FunctionalInterface
    interface TestCallback<R>{

        R doInTest();
    }

    @FunctionalInterface
    interface VoidTestCallback{

        void doInTest();
    }
}

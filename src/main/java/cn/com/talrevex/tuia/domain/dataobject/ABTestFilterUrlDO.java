package cn.com.talrevex.tuia.domain.dataobject;

/**
 * 描述：AB测试素材中不渲染落地页的DO对象
 */
public class ABTestFilterUrlDO extends BaseDO{

    /**
     * 是否支持过滤
     */
    private boolean supportTest = false;

    /**
     * Leaves supportTest at its field default of false, so filtering stays off until enabled.
     */
    public ABTestFilterUrlDO(){}

    public ABTestFilterUrlDO(boolean supportTest){
        this.supportTest = supportTest;
    }

    public boolean isSupportTest() {
        return supportTest;
    }

    public void setSupportTest(boolean supportTest) {
        this.supportTest = supportTest;
    }
}

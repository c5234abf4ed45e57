/*
 * Hands out cglib BeanCopier instances kept in a static map, building each copier once per source
 * and target class pair and reusing it after that. Two shortcuts fetch the copiers for orientation
 * package DO to VO and for advert DO to AdvertPlan.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.cglib.beans.BeanCopier;

/**
 * 同名同类型属性的复制器，每对类型只生成一次
 */
public class BeanCopierManager {

    private static final Map<String, BeanCopier> BEAN_COPIERS = new ConcurrentHashMap<>();

    private BeanCopierManager() {
    }

    public static BeanCopier getBeanCopier(Class<?> source, Class<?> target) {
        // The key joins both class names, as in "a.B->c.D". computeIfAbsent builds at most one
        // copier per key even under concurrent calls. The false argument means no converter is
        // used.
        return BEAN_COPIERS.computeIfAbsent(source.getName() + "->" + target.getName(),
                key -> BeanCopier.create(source, target, false));
    }

    public static BeanCopier getAdvertPackageBeanCopier() {
        return getBeanCopier(AdvertOrientationPackageDO.class, AdvertOrientationPackageVO.class);
    }

    public static BeanCopier getAdvertPlanBeanCopier() {
        return getBeanCopier(AdvertDO.class, AdvertPlan.class);
    }
}

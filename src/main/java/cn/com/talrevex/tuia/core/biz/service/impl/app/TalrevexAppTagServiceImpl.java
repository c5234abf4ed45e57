package cn.com.talrevex.tuia.core.biz.service.impl.app;

import org.springframework.stereotype.Service;

/**
 * 对接app标签service
 *
 */
@Service
public class TalrevexAppTagServiceImpl {
}

/*
 * At startup, sets the shared CPC bid rate in AdvertSystemConfigureConstants from a configuration
 * node reached through ClientService, and creates that node from system config when it does not
 * exist yet. A watcher then keeps the static field in step with later changes to the node. Any
 * failure is logged rather than thrown, so the bean still starts.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.constants.AdvertSystemConfigureConstants;
import cn.com.talrevex.tuia.dao.engine.SystemConfigDAO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertSystemConfigureService;
import cn.com.talrevex.tuia.zk.service.ClientService;
import cn.com.talrevex.tuia.zk.watch.WatcherListen;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告 系统配置接口
 */
@Service
public class AdvertSystemConfigureServiceImpl implements AdvertSystemConfigureService,InitializingBean {

	private final Logger logger = LoggerFactory.getLogger(AdvertSystemConfigureServiceImpl.class);

	@Autowired
	private ClientService clientService;
	@Autowired
	private SystemConfigDAO systemConfigDAO;

    /**
     * 初始化事件
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        //兑吧cpc投放折扣
        iniTalrevexCpcFloorPrice();

    }

    /**
     * The node's value wins over the database value. The DAO is read only when the node is
     * missing, and its value is then written to the node so later readers find it there.
     */
    private void iniTalrevexCpcFloorPrice(){
        try{
            boolean isExist = clientService.isExistNode("/talrevex_cpc_bid_rate");
            if(isExist){
                byte data[] = clientService.getNodeData("/talrevex_cpc_bid_rate");
                AdvertSystemConfigureConstants.talrevexCpcBidRate = Double.parseDouble(new String(data));
            } else{

                AdvertSystemConfigureConstants.talrevexCpcBidRate = this.getSysConfigDoubleVal("talrevex.cpc.bid.rate");
                byte[] data = String.valueOf(AdvertSystemConfigureConstants.talrevexCpcBidRate).getBytes();
                clientService.createNodeData("/talrevex_cpc_bid_rate", data);
            }

            // The watcher is registered in both branches, so node updates reach the field whether
            // the node was found or just created.
            clientService.addWatcher("/talrevex_cpc_bid_rate", new WatcherListen() {

                @Override
                public void watcherDo(byte[] data) {
                    AdvertSystemConfigureConstants.talrevexCpcBidRate = Double.parseDouble(new String(data));
                }
            });

        }  catch (Exception e) {
            logger.error("初始化兑吧CPC折扣率异常",e);
        }
    }

    /**
     * A null or non-numeric config value makes parseDouble throw. The caller's catch logs that,
     * and the rate keeps whatever value it had before.
     */
    private double getSysConfigDoubleVal(String key) throws TuiaException{
        String value = systemConfigDAO.getSystemConfig(key); //获取系统配置
        return Double.parseDouble(value);
    }


}

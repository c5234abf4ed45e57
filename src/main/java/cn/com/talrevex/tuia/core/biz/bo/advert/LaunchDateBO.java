package cn.com.talrevex.tuia.core.biz.bo.advert;

/*
* @description: 关于广告的上架审核,
* 
*/
public interface LaunchDateBO {

	/*
	* @description：上架审核 定时器检查
	*/
	 void launchDateAuthTask();
	/*
	* @description：商品侧打开审核定时器检查
	*/
	void openDuiItem();
}

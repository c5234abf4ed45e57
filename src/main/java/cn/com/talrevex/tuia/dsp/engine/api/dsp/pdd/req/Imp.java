package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req;

import lombok.Data;

import java.util.List;

//Imp对象
@Data
public class Imp {
    //id	String	是	用来标识广告位，必须唯一。
    private String  id;
    //tagid	String	是	广告位ID。
    private String  tagid;
    //bidfloor	int 	否	广告位的底价。
    private int bidfloor;
    //templates	List	否	广告的模板。参考附录 广告模板 。
    private List<Template> templates;
    //content_type	List	否	需要投放的广告内容类型。参考 内容类型 。
    private List<Integer> content_type;
    //click_strategy	int	否	点击的策略。
    private Integer click_strategy;
    //keyword	string	否	用户搜索的关键词。
    private String  keyword;
    //dealid	String	否	deal ID
    private String  dealid;
    //deals	 List	否	Deal列表，参考Deal对象。
    private List<Deal> deals;
    //support_deeplink	boolean	否	是否支持deeplink。默认false。
    private boolean support_deeplink;
    //h 		int 	否	广告的高度，以像素为单位。
    private  Integer h;
    //w		int 	否	广告的宽度，以像素为单位。
    private Integer w ;
    //bcat		List[String]	否	已屏蔽的类别IDs。
    private List<String> bcat;
    //wcat		List[String]	否	类别IDs。
    private List<String> wcat;

    //quick_app_flow	int	否	代表快应用承载的流量，用于快应用去重
    //取值：
    //0, 未知
    //1, 快应用
    //2, 非快应用
    private Integer quick_app_flow;
    //ext	String|Json	否	广告位拓展字段，json字段格式随广告位定义而变化。
    private String  ext;

}

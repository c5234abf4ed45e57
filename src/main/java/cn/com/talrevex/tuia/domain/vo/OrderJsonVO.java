/*
 * Holds one flat record of strings, numbers, flags and one string map that can be moved between
 * services. fastjson can write it to JSON and read it back, and Java serialization can carry it as
 * a Serializable object. The class has no logic: each private field is reached only through a
 * get/set pair that reads or assigns it, with no checks, defaults or conversions. Every rule about
 * which values are valid therefore lives in the code that fills or reads the record. All fields
 * are boxed types, strings or a map that start as null, except one primitive long that starts at
 * 0; a few fields are public as well as having accessors.
 */
package cn.com.talrevex.tuia.domain.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * Java serialization writes every non-static field, because none is marked transient. That
 * includes lgEp, so serializing this object fails with NotSerializableException if the map placed
 * there is of a type that does not itself implement Serializable.
 */
public class OrderJsonVO implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields keeps older serialized streams readable under
     * default serialization, with missing fields left at their defaults. Changing this number
     * makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifiers like this one are boxed Long, so an unset value stays null rather than 0.
     * Unboxing it, for example pid + 1 or passing it where a long is expected, throws
     * NullPointerException.
     */
    private Long pid;// 广告类型
    /**
     * As an Integer this can also be null, a state outside the listed codes. A test like getTs()
     * == 1 unboxes and throws NullPointerException when unset, while
     * Integer.valueOf(1).equals(getTs()) simply returns false.
     */
    private Integer ts; // 媒体信号 0正常 1价格为负
    private String st; // 请求服务时间
    private Integer ct; // 用户广告显示次数
    /**
     * Prices in this class are whole Long values with no unit, scale or sign check applied. The
     * setter keeps whatever it receives, including negative numbers, and the field stays null when
     * no price was set.
     */
    private Long fe; // 广告原价
    private Long adxFe;// adx调整价
    /**
     * Kept exactly as the caller's string; nothing here encodes, decodes or compares it with fe or
     * adxFe. The plain and string forms can therefore disagree if only one of them is updated.
     */
    private String enFe;//加密价格
    private String uT; // 用户自定义标签
    private String acT; // 媒体页面的标签
    /**
     * A Boolean with three states: true, false and null when never set. Writing if (getTp())
     * throws NullPointerException on an unset record, so code that treats unset as false should
     * test Boolean.TRUE.equals(getTp()).
     */
    private Boolean tp;// 测试消息标记true:测试流量 false:正式流量
    private Long afe;// 媒体结算价
    /**
     * The setter stores the caller's map reference and the getter hands back that same reference.
     * Entries added or removed through either side show up in both, and the field is null until a
     * map is set.
     */
    private Map<String, String> lgEp;// 出价log

    private Long peid; // ad计划Id
    private String exps; // 实际位置
    private Integer pkt; // 打底标识0-非垫底广告1-垫底广告

    private String ast; // 应用范畴标签
    private String ua; // user agent
    private String ip;
    private String prov; // 省份
    private String city; // 城市
    private String ntw; // 网络连接类型
    private String ntwn; // 网络连接类型NET
    private String opri; // 运营商
    /**
     * Device codes are held as text, so a match must compare strings, for example
     * "1".equals(devi). devi.equals(1) compares against an Integer and is always false.
     */
    private String devi; // 设备信息 1：iphone 2:ipad 3:android phone 4:android pad
    /**
     * Although the note quotes the codes, the field is an Integer: it holds numbers rather than
     * text, and the setter does not restrict it to the listed codes or reject null.
     */
    private Integer tsp; // 组类型'0'标准DSP、‘1’排期投放、‘2’Hook投放、'3'EXCLUSIVE投放
    private Long tca; // 流量包金额
    private Integer tal; // 流量包定向标签
    /**
     * An Integer that the setter takes unchecked; besides the two documented values it can hold
     * any other number or null, and callers must handle both.
     */
    private Integer ass; // 媒体代码为媒体接料的标志‘200’，用来区分被给是否开放广告位，开放广告位为200其他为0
    private Integer sws; // 流量是否开启saw（saw的使用开关)
    /**
     * No range is enforced on this ratio: negative values, values above 1, NaN and null all pass
     * through the setter unchanged.
     */
    private Double sw; // 流量召回比率
    private Boolean swt; // 当前请求是否是VIP流量
    private Long tap; // 轻量定向广告包标签
    private Integer trt; // 轻量定向广告包定向标签
    private Integer ptt; // 纯轻量定向广告包标签
    private Long facc; // 广告素材ID

    private Long tspFee; // timespace_fee
    private Long fTag; // 粉丝标签

    private String iat; // imt标签
    private String gm; // 个性化标签
    private String rc; // rc（是否是重复点击） 0:不是 1:是
    private Integer encAr;//加密和流量助手的结果

    private String at; // 应用标签
    private String atn; // 应用标签名称
    /**
     * The only primitive instance field, so it starts at 0 and getNbf never returns null. An unset
     * value cannot be told apart from a real 0. With fastjson's default settings, null fields are
     * left out of the JSON while this one is still written, as 0 when never set.
     */
    private long nbf; // 捆绑流量()
    private Integer sty;//0无推广类型 1 新客 2 活客
    private Integer dsty;//多创意类型 0正常出价 1高出价 2 大胆出价
    private Integer rlt;// rtb流量竞价过程中辅助dsp控制价格的字段，目前使用其接受价格影响因子

    private String rt ;//流量所属的类型(rtb dsp mongo)
    private Integer bs;//最终的出价状态(过High 过middle  正常)
    private Integer tat;//定向模板的种类
    private String ideId;//js中获得的标识id
    private String pte ;//行业类别id

    private String pp ;//手机价格
    private String bt ;//手机品牌
    private String ft ;//文件类型
    private String osv ;//操作系统版本
    private String ard;//安卓id
    private String pt ;//流量所属流量分组名称
    private String ml ;//用户手机号码设备标识
    private Long pi;//流量所属流量分组id

    private String ci;//广告链接标签
    private String ps;//广告授权码标签

    private String bn ;//系统标签imei/oaid/idfa等的不同null/android/ios
    /**
     * fastjson writes this value under the key em and reads it from em instead of the Java name.
     * JSON libraries that do not read fastjson annotations would use the bean name equipmentModel,
     * so both ends of a message must agree on the library.
     */
    @JSONField(name = "em")
    private String equipmentModel;//设备型号 手机型号/iphone型号
    private String aft;; // 添加格式标签
    private String dd;//ditch(直播requestId)

    private String cte;//广告类型
    private String crd;//广告素材来源域名
    private Long ftg;//快手触发消耗包内流量的价格（媒体售价）cps定义
    private String mt;//真实媒体类型

    private Long aid ;
    private String it;//截屏上报标识
    private String uat;//用户标签
    private String pli;//大码落地页标签

    private String sat;//行为标签

    /**
     * Stored independently of fe and afe; this class never derives one price from another, so each
     * must be set by the caller that needs it.
     */
    private Long naf;//出价，媒体原价（new）
    private String rsd;
    private String apl;//应用联盟id
    private String mln;//手机型号编号
    private String rdp;//推广 deeplink
    private String rpl;//推广链接
    private String aeo;//大客户标记

    private String icg;//红人标签
    private Long paId;

    private Integer pros;
    private Integer daft;
    private Integer acs;

    private Integer mta;
    private Long mtId;
    private String mtp;
    private Integer mtr;

    private String lvl;
    private String stgy;

    private String ime;//返回要激活项目的唯一标识

    private String ime5;

    private String idfa;

    private String idfa5;

    private Integer deli;
    // slot中的点击id
    private String sckId;
    private String sft;
    private Double arup;
    //import open_id
    private String imoa;

    private String sop;

    // createTime + host25
    private String pgt;

    // bentPushId
    private String btg;

    /**
     * Declared public, so any code can assign these without calling their setters. Because every
     * setter here only assigns, the two routes have the same effect, but a check added to a setter
     * later would not cover direct writes.
     */
    public String askt;
    public String aset;
    public String asa;
    public String mu;

    private Double apf;
    private Double pctr;
    private Double pcvr;

    //推送id+广告主id后MD5值
    private String pgId;
    //实际出价或者点击率
    private String acrp;

    //网段
    private String nh;

    //oaid
    private String oaid;

    //oaid5.0
    private String oaid5;

    //sdkVersion
    private String sdkV;

    private String adxs;

    private String agid;
    //算法版本+算法关键字+所属城市（区域） 例1:V1|宰相AND重臣|上海 例2:V1||上海
    private String algV;
    private String algTp;
    //算法版本
    private String seI;

    //pick url:ctr=supply&pctrRatio=0.5
    private String plh;

    //opentrack运营优化分组id
    private String rlr;

    // 算法对出价调整
    private String apid;

    private String itg;

    private String bip;

    //dsp展示url
    private String sUrl;
    //dsp点击url
    private String cUrl;
    //原始dspId
    private Long dspId;

    /**
     * Another public group, each field also having an accessor pair further down; direct writes
     * and setter calls reach the same storage.
     */
    public String isp;
    public String spp;
    public String spw;
    public String sptt;
    public String sptc;
    public String tbp;
    public String oact;
    public String dpl;
    /**
     * 属性名称：算法建议报价－tb
     */
    private String algT;

    private Long wd;

    private Integer amt;
    /**
     * 标签覆盖数，彩虹算法对标签覆盖数进行统计
     */
    private Integer tage;
    //用于报价时标签倍率调整 DTC、PC标签非空
    private String cmpd;
    /*
     * 彩虹算法 flag v2返回值
     * sar：Search/安卓
     * say：Search/IOS
     * far：Feed/安卓
     * fay：Feed/IOS
     * b：高价
     * t：超高价
     *
     */
    private String saw;

    // 应用包名， 账户组模型基于应用包名出价，例如：com.tencent.tencentmap
    private String ap;

    /**
     * Kept as a Long like the price fields, not as a Double, so any fractional rate must be scaled
     * to a whole number by the code that sets it.
     */
    private Long appFee; //应用费率
    // 机器学习客户标签
    private String acI;
    // ctr的双模型预估
    private String dsm;
    private String dsm2;
    // cvr的双模型预估
    private String dcm;
    private String dpm;
    //当前标签落地页
    private String dtPage;

    private String hui;//hui

    private String api;
    private String pType;
    private String xf;//flag(用户类型)
    private String xpt;

    //价格类
    public  String prt;
    /**
     * These accessors appear above the field they use, which is declared further down; Java
     * resolves fields regardless of declaration order, so the placement has no effect.
     */
    public Boolean getTpm() {
        return tpm;
    }

    public void setTpm(Boolean tpm) {
        this.tpm = tpm;
    }

    // 请求开始时间
    private String rrt;

    /**
     * Held as a Long while rrt just above is a String; the class converts neither and keeps no
     * link between them.
     */
    private Long rst;

    private String lat;

    private String sdt;

    /**
     * Same three states as tp: true, false, or null when never set.
     */
    private Boolean tpm;

    public Integer getTage() {
        return tage;
    }

    public void setTage(Integer tage) {
        this.tage = tage;
    }

    public String getPlh() {
        return plh;
    }

    public void setPlh(String plh) {
        this.plh = plh;
    }

    public String getApid() {
        return apid;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public Long getAdxFe() {
        return adxFe;
    }

    public void setAdxFe(Long adxFe) {
        this.adxFe = adxFe;
    }

    /**
     * The accessor keeps the field's lowercase first letter after get and set. Tools that derive
     * property names from accessor names may map this differently from a capitalised form, so keep
     * field and accessor names in step when renaming.
     */
    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getcUrl() {
        return cUrl;
    }

    public void setcUrl(String cUrl) {
        this.cUrl = cUrl;
    }

    public Long getDspId() {
        return dspId;
    }

    public void setDspId(Long dspId) {
        this.dspId = dspId;
    }

    public String getEnFe() {
        return enFe;
    }

    public void setEnFe(String enFe) {
        this.enFe = enFe;
    }

    public String getBip() {
        return bip;
    }

    public void setBip(String bip) {
        this.bip = bip;
    }

    public String getItg() {
        return itg;
    }

    public void setItg(String itg) {
        this.itg = itg;
    }

    public String getRlr() {
        return rlr;
    }

    public void setRlr(String rlr) {
        this.rlr = rlr;
    }

    /**
     * Returns the live map, not a copy, or null when none was set; changes made by the caller
     * alter this record.
     */
    public Map<String, String> getLgEp() {
        return lgEp;
    }

    public void setLgEp(Map<String, String> lgEp) {
        this.lgEp = lgEp;
    }

    public String getAgid() {
        return agid;
    }

    public void setAgid(String agid) {
        this.agid = agid;
    }

    public String getAlgV() {
        return algV;
    }

    public void setAlgV(String algV) {
        this.algV = algV;
    }

    public String getAlgTp() {
        return algTp;
    }

    public void setAlgTp(String algTp) {
        this.algTp = algTp;
    }

    public String getSeI() {
        return seI;
    }

    public void setSeI(String seI) {
        this.seI = seI;
    }

    public String getSdkV() {
        return sdkV;
    }

    public void setSdkV(String sdkV) {
        this.sdkV = sdkV;
    }

    public String getAdxs() {
        return adxs;
    }

    public void setAdxs(String adxs) {
        this.adxs = adxs;
    }

    public String getAlgT() {
        return algT;
    }

    public void setAlgT(String algT) {
        this.algT = algT;
    }

    public String getNh() {
        return nh;
    }

    public void setNh(String nh) {
        this.nh = nh;
    }

    public Double getApf() {
        return apf;
    }

    public void setApf(Double apf) {
        this.apf = apf;
    }

    public Double getPctr() {
        return pctr;
    }

    public void setPctr(Double pctr) {
        this.pctr = pctr;
    }

    public Double getPcvr() {
        return pcvr;
    }

    public void setPcvr(Double pcvr) {
        this.pcvr = pcvr;
    }

    public String getMu() {
        return mu;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    public String getAskt() {
        return askt;
    }

    public void setAskt(String askt) {
        this.askt = askt;
    }

    public String getAset() {
        return aset;
    }

    public void setAset(String aset) {
        this.aset = aset;
    }

    public String getAsa() {
        return asa;
    }

    public void setAsa(String asa) {
        this.asa = asa;
    }

    public String getBtg() {
        return btg;
    }

    public void setBtg(String btg) {
        this.btg = btg;
    }

    public String getPgt() {
        return pgt;
    }

    public void setPgt(String pgt) {
        this.pgt = pgt;
    }

    public String getImoa() {
        return imoa;
    }

    public void setImoa(String imoa) {
        this.imoa = imoa;
    }

    public String getSop() {
        return sop;
    }

    public void setSop(String sop) {
        this.sop = sop;
    }

    public Integer getDeli() {
        return deli;
    }

    public void setDeli(Integer deli) {
        this.deli = deli;
    }

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getIme5() {
        return ime5;
    }

    public void setIme5(String ime5) {
        this.ime5 = ime5;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getIdfa5() {
        return idfa5;
    }

    public void setIdfa5(String idfa5) {
        this.idfa5 = idfa5;
    }

    public Integer getAcs() {
        return acs;
    }

    public void setAcs(Integer acs) {
        this.acs = acs;
    }

    public Integer getDaft() {
        return daft;
    }

    public void setDaft(Integer daft) {
        this.daft = daft;
    }

    public Integer getPros() {
        return pros;
    }

    public void setPros(Integer pros) {
        this.pros = pros;
    }

    public Integer getDsty() {
        return dsty;
    }

    public void setDsty(Integer dsty) {
        this.dsty = dsty;
    }

    public Integer getTat() {
        return tat;
    }

    public void setTat(Integer tat) {
        this.tat = tat;
    }

    public Integer getBs() {
        return bs;
    }

    public void setBs(Integer bs) {
        this.bs = bs;
    }

    public Long getTap() {
        return tap;
    }

    public void setTap(Long tap) {
        this.tap = tap;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public Integer getPtt() {
        return ptt;
    }

    public void setPtt(Integer ptt) {
        this.ptt = ptt;
    }

    public Long getFacc() {
        return facc;
    }

    public void setFacc(Long facc) {
        this.facc = facc;
    }

    public Integer getTrt() {
        return trt;
    }

    public void setTrt(Integer trt) {
        this.trt = trt;
    }

    public Integer getRlt() {
        return rlt;
    }

    public void setRlt(Integer rlt) {
        this.rlt = rlt;
    }

    public Integer getSty() {
        return sty;
    }

    /**
     * Accepts any Integer, including values outside the codes listed on the field, and null.
     */
    public void setSty(Integer sty) {
        this.sty = sty;
    }

    /**
     * Returns 0 for a record where the value was never set.
     */
    public long getNbf() {
        return nbf;
    }

    /**
     * Takes a primitive, so passing a null Long from other code auto-unboxes at the call site and
     * throws NullPointerException before this method runs.
     */
    public void setNbf(long nbf) {
        this.nbf = nbf;
    }

    public String getPgId() {
        return pgId;
    }

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    public String getAcrp() {
        return acrp;
    }

    public void setAcrp(String acrp) {
        this.acrp = acrp;
    }

    public Long getAppFee() {
        return appFee;
    }

    public void setAppFee(Long appFee) {
        this.appFee = appFee;
    }

    public String getAp() {
        return ap;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    /**
     * The matching setter sits further down, after the sws and sw accessors; the split placement
     * changes nothing, since both only read or assign.
     */
    public String getSaw() {
        return saw;
    }

    public Integer getAss() {
        return ass;
    }

    public void setAss(Integer ass) {
        this.ass = ass;
    }

    public Integer getSws() {
        return sws;
    }

    public void setSws(Integer sws) {
        this.sws = sws;
    }

    /**
     * Returns the boxed Double, so arithmetic such as getSw() * 2 throws NullPointerException when
     * the ratio was never set.
     */
    public Double getSw() {
        return sw;
    }

    public void setSw(Double sw) {
        this.sw = sw;
    }

    public void setSaw(String saw) {
        this.saw = saw;
    }

    public Boolean getSwt() {
        return swt;
    }

    public void setSwt(Boolean swt) {
        this.swt = swt;
    }

    public Integer getEncAr() {
        return encAr;
    }

    public void setEncAr(Integer encAr) {
        this.encAr = encAr;
    }

    public String getHui() {
        return hui;
    }

    public void setHui(String hui) {
        this.hui = hui;
    }

    public String getAcI() {
        return acI;
    }

    public void setAcI(String acI) {
        this.acI = acI;
    }

    public String getDtPage() {
        return dtPage;
    }

    public void setDtPage(String dtPage) {
        this.dtPage = dtPage;
    }

    public String getDsm() {
        return dsm;
    }

    public void setDsm(String dsm) {
        this.dsm = dsm;
    }

    public String getDsm2() {
        return dsm2;
    }

    public void setDsm2(String dsm2) {
        this.dsm2 = dsm2;
    }

    public String getDcm() {
        return dcm;
    }

    public void setDcm(String dcm) {
        this.dcm = dcm;
    }

    public String getDpm() {
        return dpm;
    }

    public void setDpm(String dpm) {
        this.dpm = dpm;
    }

    public Integer getTal() {
        return tal;
    }

    public void setTal(Integer tal) {
        this.tal = tal;
    }

    public String getAtn() {
        return atn;
    }

    public void setAtn(String atn) {
        this.atn = atn;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getGm() {
        return gm;
    }

    public void setGm(String gm) {
        this.gm = gm;
    }

    public String getIat() {
        return iat;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public Long getTspFee() {
        return tspFee;
    }

    public void setTspFee(Long tspFee) {
        this.tspFee = tspFee;
    }

    public Integer getTsp() {
        return tsp;
    }

    public void setTsp(Integer tsp) {
        this.tsp = tsp;
    }

    /**
     * Same naming pattern as getsUrl: the lowercase letter after get mirrors the field name fTag.
     */
    public Long getfTag() {
        return fTag;
    }

    public void setfTag(Long fTag) {
        this.fTag = fTag;
    }

    public String getAst() {
        return ast;
    }

    public void setAst(String ast) {
        this.ast = ast;
    }

    public Integer getPkt() {
        return pkt;
    }

    public void setPkt(Integer pkt) {
        this.pkt = pkt;
    }

    public String getExps() {
        return exps;
    }

    public void setExps(String exps) {
        this.exps = exps;
    }

    public String getuT() {
        return uT;
    }

    public void setuT(String uT) {
        this.uT = uT;
    }

    public String getAcT() {
        return acT;
    }

    public void setAcT(String acT) {
        this.acT = acT;
    }

    public Integer getTs() {
        return ts;
    }

    public void setTs(Integer ts) {
        this.ts = ts;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    /**
     * Returns the Boolean object as stored, which may be null.
     */
    public Boolean getTp() {
        return tp;
    }

    public void setTp(Boolean tp) {
        this.tp = tp;
    }

    public Integer getCt() {
        return ct;
    }

    public void setCt(Integer ct) {
        this.ct = ct;
    }

    /**
     * Returns the stored Long object. Comparing two such prices with == checks identity, which for
     * values outside the small cached range of Long.valueOf, such as 1000, is false even when the
     * numbers match, so use equals or longValue.
     */
    public Long getFe() {
        return fe;
    }

    public void setFe(Long fe) {
        this.fe = fe;
    }

    public Long getAfe() {
        return afe;
    }

    public void setAfe(Long afe) {
        this.afe = afe;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getPeid() {
        return peid;
    }

    public void setPeid(Long peid) {
        this.peid = peid;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getProv() {
        return prov;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNtw() {
        return ntw;
    }

    public void setNtw(String ntw) {
        this.ntw = ntw;
    }

    public String getOpri() {
        return opri;
    }

    public void setOpri(String opri) {
        this.opri = opri;
    }

    public String getDevi() {
        return devi;
    }

    public void setDevi(String devi) {
        this.devi = devi;
    }

    public String getIdeId() {
        return ideId;
    }

    public void setIdeId(String ideId) {
        this.ideId = ideId;
    }

    public String getPte() {
        return pte;
    }

    public void setPte(String pte) {
        this.pte = pte;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public String getOsv() {
        return osv;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public String getArd() {
        return ard;
    }

    public void setArd(String ard) {
        this.ard = ard;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getMl() {
        return ml;
    }

    public void setMl(String ml) {
        this.ml = ml;
    }

    /**
     * A Long kept apart from the String pt; nothing here keeps the two in agreement.
     */
    public Long getPi() {
        return pi;
    }

    public void setPi(Long pi) {
        this.pi = pi;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    /**
     * Java code uses this accessor name, while fastjson JSON carries the value under em.
     */
    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public String getAft() {
        return aft;
    }

    public void setAft(String aft) {
        this.aft = aft;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public String getCte() {
        return cte;
    }

    public void setCte(String cte) {
        this.cte = cte;
    }

    public String getCrd() {
        return crd;
    }

    public void setCrd(String crd) {
        this.crd = crd;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public Long getAid() {
        return aid;
    }

    public void setAid(Long aid) {
        this.aid = aid;
    }

    public Long getFtg() {
        return ftg;
    }

    public void setFtg(Long ftg) {
        this.ftg = ftg;
    }

    public String getIt() {
        return it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getPli() {
        return pli;
    }

    public void setPli(String pli) {
        this.pli = pli;
    }

    public String getSat() {
        return sat;
    }

    public void setSat(String sat) {
        this.sat = sat;
    }

    public String getNtwn() {
        return ntwn;
    }

    public void setNtwn(String ntwn) {
        this.ntwn = ntwn;
    }

    public String getUat() {
        return uat;
    }

    public void setUat(String uat) {
        this.uat = uat;
    }

    public Long getNaf() {
        return naf;
    }

    public void setNaf(Long naf) {
        this.naf = naf;
    }

    public String getRsd() {
        return rsd;
    }

    public void setRsd(String rsd) {
        this.rsd = rsd;
    }

    public String getApl() {
        return apl;
    }

    public void setApl(String apl) {
        this.apl = apl;
    }

    public String getIcg() {
        return icg;
    }

    public void setIcg(String icg) {
        this.icg = icg;
    }

    public Long getPaId() {
        return paId;
    }

    public void setPaId(Long paId) {
        this.paId = paId;
    }

    public String getMtp() {
        return mtp;
    }

    public void setMtp(String mtp) {
        this.mtp = mtp;
    }

    public String getLvl() {
        return lvl;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }

    public String getStgy() {
        return stgy;
    }

    public void setStgy(String stgy) {
        this.stgy = stgy;
    }

    public Double getArup() {
        return arup;
    }

    public void setArup(Double arup) {
        this.arup = arup;
    }

    public String getSckId() {
        return sckId;
    }

    public void setSckId(String sckId) {
        this.sckId = sckId;
    }

    public String getSft() {
        return sft;
    }

    public void setSft(String sft) {
        this.sft = sft;
    }

    /**
     * Returned as the raw string set by the caller; no address format is checked or normalised
     * here.
     */
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCmpd() {
        return cmpd;
    }

    public void setCmpd(String cmpd) {
        this.cmpd = cmpd;
    }

    public Long getWd() {
        return wd;
    }

    public void setWd(Long wd) {
        this.wd = wd;
    }

    public Integer getAmt() {
        return amt;
    }

    public void setAmt(Integer amt) {
        this.amt = amt;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    /**
     * Same lowercase-after-get naming as the other single-letter-prefix fields.
     */
    public String getpType() {
        return pType;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    public String getXf() {
        return xf;
    }

    public void setXf(String xf) {
        this.xf = xf;
    }

    public String getXpt() {
        return xpt;
    }

    public void setXpt(String xpt) {
        this.xpt = xpt;
    }

    /**
     * prt is public, so this getter may return a value that was assigned directly rather than
     * through setPrt.
     */
    public String getPrt() {
        return prt;
    }

    public void setPrt(String prt) {
        this.prt = prt;
    }

    public Long getTca() {
        return tca;
    }

    public void setTca(Long tca) {
        this.tca = tca;
    }

    public Integer getMta() {
        return mta;
    }

    public void setMta(Integer mta) {
        this.mta = mta;
    }

    public Long getMtId() {
        return mtId;
    }

    public void setMtId(Long mtId) {
        this.mtId = mtId;
    }

    public Integer getMtr() {
        return mtr;
    }

    public void setMtr(Integer mtr) {
        this.mtr = mtr;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid5() {
        return oaid5;
    }

    public void setOaid5(String oaid5) {
        this.oaid5 = oaid5;
    }

    public String getRrt() {
        return rrt;
    }

    public void setRrt(String rrt) {
        this.rrt = rrt;
    }

    /**
     * Returns null when unset; unboxing it into a long throws NullPointerException.
     */
    public Long getRst() {
        return rst;
    }

    public void setRst(Long rst) {
        this.rst = rst;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getSdt() {
        return sdt;
    }

    public void setSdt(String sdt) {
        this.sdt = sdt;
    }

    /**
     * Reads a public field that outside code can also change directly.
     */
    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getSpp() {
        return spp;
    }

    public void setSpp(String spp) {
        this.spp = spp;
    }

    public String getSpw() {
        return spw;
    }

    public void setSpw(String spw) {
        this.spw = spw;
    }

    public String getSptt() {
        return sptt;
    }

    public void setSptt(String sptt) {
        this.sptt = sptt;
    }

    public String getSptc() {
        return sptc;
    }

    public void setSptc(String sptc) {
        this.sptc = sptc;
    }

    public String getTbp() {
        return tbp;
    }

    public void setTbp(String tbp) {
        this.tbp = tbp;
    }

    public String getOact() {
        return oact;
    }

    public void setOact(String oact) {
        this.oact = oact;
    }

    public String getDpl() {
        return dpl;
    }

    public void setDpl(String dpl) {
        this.dpl = dpl;
    }

    public String getMln() {
        return mln;
    }

    public void setMln(String mln) {
        this.mln = mln;
    }

    public String getRdp() {
        return rdp;
    }

    public void setRdp(String rdp) {
        this.rdp = rdp;
    }

    public String getRpl() {
        return rpl;
    }

    public void setRpl(String rpl) {
        this.rpl = rpl;
    }

    /**
     * Like every accessor pair in the class, these do no validation or trimming, so an empty
     * string and null stay distinct values.
     */
    public String getAeo() {
        return aeo;
    }

    public void setAeo(String aeo) {
        this.aeo = aeo;
    }
}

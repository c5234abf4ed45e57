/*
 * Declares the calls made to a remote e-signature service, one method per remote operation, each
 * taking a single request DTO and returning a BestsignRequestResult that wraps a typed payload.
 * The operations fall into identity checks, corporate payment verification, account registration
 * with status query and seal creation, and contract template and contract handling. Some steps
 * belong together: the personal three-element code check needs the code sent by
 * personalVcodeSender first, and payAuthVerify and payAuthQuery follow a payAuthRequset for the
 * same enterprise. The interface fixes only argument and result types, so transport, paths and
 * error handling are decided by each implementation.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.service;

import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.BestsignRequestResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.CheckResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.UrlResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.ContractLockReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.CreateByTemplateReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.CreateContractResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.CreatePdfByTemplateReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.CreatePdfByTemplateResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.PreviewContractTemplateReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.PreviewURLReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.SendByTemplateReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.SendContractResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthQueryReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthStatus;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthVerifyReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.BestsignBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.EntThreeElements;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.PersonalThreeElements;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.PersonalTowElements;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.PersonalVcodeResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegStatus;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegStatusReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.VcodeCheckReq;

/**
 * Callers read success or failure from the returned BestsignRequestResult, since no method
 * declares a checked exception. createSeal and contractLock carry a raw String payload instead of
 * a result DTO. Method names such as payAuthRequset and checkPersonalTowElements must stay exactly
 * as spelled, because implementations override them by name.
 */
public interface BestsignReqService {

    /**
     * <p>企业三要素校验</p>
     * <a href="/credentialVerify/enterprise/identity3">/credentialVerify/enterprise/identity3</a>
     * @return 见Result说明
     */
    BestsignRequestResult<CheckResult> checkEntThreeElements(EntThreeElements entThreeElements);


    /**
     * <h1>个人二要素校验</h1>
     * </p>url = "/credentialVerify/personal/identity2"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<CheckResult> checkPersonalTowElements(PersonalTowElements towElement);


    /**
     * <h1>个人三要素校验-发送验证码</h1>
     * </p>url = "/realName/personal/identity3/vcode/sender"</p>
     */
    BestsignRequestResult<PersonalVcodeResult> personalVcodeSender(PersonalThreeElements threeElement);


    /**
     * <h1>个人三要素校验-验证码校验</h1>
     * </p>url = "/realName/personal/identity3/vcode/verify"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<CheckResult> personalVcodeCheck(VcodeCheckReq req);


    /**
     * <h1>企业对公打款身份验证-打款请求</h1>
     * </p>url = "/credentialVerify/enterprise/payAuth"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<PayAuthResult> payAuthRequset(PayAuthReq req);


    /**
     * <h1>企业对公打款身份验证-验证</h1>
     * </p>url = "/credentialVerify/enterprise/payAuthVerify" </p>
     * @return 见Result说明
     */
    BestsignRequestResult<CheckResult> payAuthVerify(PayAuthVerifyReq req);


    /**
     * <h1>企业对公打款身份验证-状态查询</h1>
     * </p>url = "/credentialVerify/enterprise/payAuthQuery"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<PayAuthStatus> payAuthQuery(PayAuthQueryReq req);


    /**
     * <h1>提交认证材料</h1>
     * </p>url = "/user/reg/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<UserRegResult> userReg(UserRegReq req);




    /**
     * <h1>查询认证状态</h1>
     * </p>url = "/user/async/applyCert/status/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<UserRegStatus> queryUserRegStatus(UserRegStatusReq req);





    /**
     * <h1>认证成功后为用户创建对应印章</h1>
     * </p>url = "/signatureImage/user/create/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<String> createSeal(BestsignBaseReq req);




    /**
     * <h1>预览合同模板（模板服务）</h1>
     * </p>url = "/page/template/preview/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<UrlResult> previewContractTemplate(PreviewContractTemplateReq req);




    /**
     * <h1>创建pdf合同</h1>
     * </p>url = "/template/createContractPdf/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<CreatePdfByTemplateResult> createPdfByTemplate(CreatePdfByTemplateReq req);




    /**
     * <h1>快速直接合同创建</h1>
     * </p>url = "/contract/createByTemplate/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<CreateContractResult> createByTemplate(CreateByTemplateReq req);




    /**
     * <h1>合同发起</h1>
     * </p>url = "/contract/sendByTemplate/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<SendContractResult> sendByTemplate(SendByTemplateReq req);




    /**
     * <h1>合同锁定</h1>
     * </p>url = "/storage/contract/lock/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<String> contractLock(ContractLockReq req);




    /**
     * <h1>获取合同预览地址</h1>
     * </p>url = "/contract/getPreviewURL/"</p>
     * @return 见Result说明
     */
    BestsignRequestResult<UrlResult> previewURL(PreviewURLReq req);
}

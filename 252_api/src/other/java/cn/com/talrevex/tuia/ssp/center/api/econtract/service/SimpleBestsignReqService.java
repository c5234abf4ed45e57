/*
 * Implements BestsignReqService by sending every call as a POST through
 * BestsignOpenApiClient.postBestRequest. The path and flow are the same for each public method: it
 * passes its request DTO, a fixed relative path and the expected result class to the private
 * requestPost. requestPost serializes the DTO to a JSON string with fastjson and forwards that
 * string, the path, the result class and the properties object supplied at construction. The
 * properties object is the only instance state. It is set once in the constructor and never
 * reassigned, so one instance can be reused for any number of calls.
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
import cn.com.talrevex.tuia.ssp.center.api.econtract.util.BestsignOpenApiClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.util.BestsignPropertie;

import com.alibaba.fastjson.JSONObject;

public class SimpleBestsignReqService implements BestsignReqService {
    /**
     * Relative paths only, with no scheme or host. Each one is handed to postBestRequest as is, so
     * a trailing slash, present on some paths and absent on others, is part of the target and must
     * be kept exactly.
     */
    private static final String URL_ENT_IDENTITY3                     = "/credentialVerify/enterprise/identity3";
    private static final String URL_PERSONAL_VCODE                    = "/realName/personal/identity3/vcode/sender";
    private static final String URL_PERSONAL_VCODE_CHECK              = "/realName/personal/identity3/vcode/verify";
    private static final String URL_PERSONAL_IDENTITY2                = "/credentialVerify/personal/identity2";
    private static final String URL_PAYAUTH                           = "/credentialVerify/enterprise/payAuth";
    private static final String URL_PAYAUTH_VERIFY                    = "/credentialVerify/enterprise/payAuthVerify";
    private static final String URL_PAYAUTH_QUERY                     = "/credentialVerify/enterprise/payAuthQuery";
    private static final String URL_USER_REG                          = "/user/reg/";
    private static final String URL_USER_REG_STATUS_QUERY             = "/user/async/applyCert/status/";
    private static final String URL_USER_CREATE_SEAL                  = "/signatureImage/user/create/";
    private static final String URL_CONTRACT_TEMPLATE_PREVIEW         = "/page/template/preview/";
    private static final String URL_CONTRACT_CREATEPDF_BYTEMPLATE     = "/template/createContractPdf/";
    private static final String URL_CONTRACT_CREATE_BYTEMPLATE        = "/contract/createByTemplate/";
    private static final String URL_CONTRACT_SEND_BYTEMPLATE          = "/contract/sendByTemplate/";
    private static final String URL_CONTRACT_LOCK                     = "/storage/contract/lock/";
    private static final String URL_CONTRACT_PREVIEW                  = "/contract/getPreviewURL/";


    /**
     * Passed unchanged to every postBestRequest call, so all requests from one instance share the
     * same settings.
     */
    private BestsignPropertie bestsignPropertie;


    /**
     * Does no null check, so a null argument is stored and then handed to postBestRequest on every
     * later call.
     */
    public SimpleBestsignReqService(BestsignPropertie properties){
        this.bestsignPropertie = properties;
    }


    /**
     * The type parameter ties the class argument to the return type. For example, passing
     * CheckResult.class makes the result a BestsignRequestResult<CheckResult>, which lets each
     * public method return its declared type without a cast.
     */
    private <T> BestsignRequestResult<T> requestPost(Object requestData, String path, Class<T> resultType){
        // fastjson builds the body from the DTO's getters and by default leaves out properties
        // whose value is null. A field that was never set is therefore absent from the JSON rather
        // than sent as null.
        String sendData = JSONObject.toJSONString(requestData);
        // Nothing is caught or wrapped here. Whatever postBestRequest returns or throws reaches
        // the caller unchanged.
        return BestsignOpenApiClient.postBestRequest(this.bestsignPropertie, path,
                sendData, resultType);
    }

    /**
     * Enterprise three-element check. The payload is parsed as CheckResult, the same type used by
     * the other verification calls.
     */
    @Override
    public BestsignRequestResult<CheckResult> checkEntThreeElements(EntThreeElements entThreeElements){
        return requestPost(entThreeElements, URL_ENT_IDENTITY3,
                CheckResult.class);
    }

    /**
     * Personal two-element check. The parameter is named personalTowElements to match its type,
     * and the result is parsed as CheckResult.
     */
    @Override
    public BestsignRequestResult<CheckResult> checkPersonalTowElements(PersonalTowElements personalTowElements){
        return requestPost(personalTowElements, URL_PERSONAL_IDENTITY2,
                CheckResult.class);
    }

    /**
     * First half of the personal three-element flow. The PersonalVcodeResult it returns comes from
     * the send step, before any code is checked.
     */
    @Override
    public BestsignRequestResult<PersonalVcodeResult> personalVcodeSender(PersonalThreeElements personalThreeElements){
        return requestPost(personalThreeElements, URL_PERSONAL_VCODE,
                PersonalVcodeResult.class);
    }

    /**
     * Second half of the three-element flow. It checks the code sent by personalVcodeSender and
     * answers with a CheckResult.
     */
    @Override
    public BestsignRequestResult<CheckResult> personalVcodeCheck(VcodeCheckReq vcodeCheckReq){
        return requestPost(vcodeCheckReq, URL_PERSONAL_VCODE_CHECK,
                CheckResult.class);
    }

    @Override
    public BestsignRequestResult<PayAuthResult> payAuthRequset(PayAuthReq payAuthReq){
        return requestPost(payAuthReq, URL_PAYAUTH,
                PayAuthResult.class);
    }

    /**
     * Confirms the payment verification and reports the outcome as a CheckResult, like the other
     * checks.
     */
    @Override
    public BestsignRequestResult<CheckResult> payAuthVerify(PayAuthVerifyReq payAuthVerifyReq){
        return requestPost(payAuthVerifyReq, URL_PAYAUTH_VERIFY,
                CheckResult.class);
    }

    /**
     * Status lookup for payment verification. Its payload type, PayAuthStatus, differs from the
     * CheckResult returned by verify.
     */
    @Override
    public BestsignRequestResult<PayAuthStatus> payAuthQuery(PayAuthQueryReq payAuthQueryReq){
        return requestPost(payAuthQueryReq, URL_PAYAUTH_QUERY,
                PayAuthStatus.class);
    }

    /**
     * Submits registration material. The path keeps its trailing slash, matching the interface
     * documentation.
     */
    @Override
    public BestsignRequestResult<UserRegResult> userReg(UserRegReq userRegReq){
        return requestPost(userRegReq, URL_USER_REG,
                UserRegResult.class);
    }

    /**
     * Polls registration status with a separate request type. Calling userReg does not return this
     * status.
     */
    @Override
    public BestsignRequestResult<UserRegStatus> queryUserRegStatus(UserRegStatusReq userRegStatusReq){
        return requestPost(userRegStatusReq, URL_USER_REG_STATUS_QUERY,
                UserRegStatus.class);
    }

    /**
     * The payload is requested as String.class, so the response body stays an unparsed string
     * rather than being mapped to a DTO.
     */
    @Override
    public BestsignRequestResult<String> createSeal(BestsignBaseReq bestsignBaseReq){
        return requestPost(bestsignBaseReq, URL_USER_CREATE_SEAL,
                String.class);
    }

    /**
     * Template preview returns a UrlResult, the same payload type as previewURL below.
     */
    @Override
    public BestsignRequestResult<UrlResult> previewContractTemplate(PreviewContractTemplateReq previewContractTemplateReq){
        return requestPost(previewContractTemplateReq, URL_CONTRACT_TEMPLATE_PREVIEW,
                UrlResult.class);
    }

    /**
     * Template-based PDF creation. The result is parsed into CreatePdfByTemplateResult.
     */
    @Override
    public BestsignRequestResult<CreatePdfByTemplateResult> createPdfByTemplate(CreatePdfByTemplateReq createPdfByTemplateReq){
        return requestPost(createPdfByTemplateReq, URL_CONTRACT_CREATEPDF_BYTEMPLATE,
                CreatePdfByTemplateResult.class);
    }

    /**
     * Template-based contract creation. It uses a different path and result type from the PDF call
     * above, even though both take a template.
     */
    @Override
    public BestsignRequestResult<CreateContractResult> createByTemplate(CreateByTemplateReq createByTemplateReq){
        return requestPost(createByTemplateReq, URL_CONTRACT_CREATE_BYTEMPLATE,
                CreateContractResult.class);
    }

    /**
     * Sends a contract by template and parses the outcome as SendContractResult.
     */
    @Override
    public BestsignRequestResult<SendContractResult> sendByTemplate(SendByTemplateReq sendByTemplateReq){
        return requestPost(sendByTemplateReq, URL_CONTRACT_SEND_BYTEMPLATE,
                SendContractResult.class);
    }

    /**
     * Like createSeal, this asks for a String payload, so any structure in the response is left
     * for the caller to interpret.
     */
    @Override
    public BestsignRequestResult<String> contractLock(ContractLockReq contractLockReq){
        return requestPost(contractLockReq, URL_CONTRACT_LOCK,
                String.class);
    }

    /**
     * Contract preview address. It shares the UrlResult payload with previewContractTemplate but
     * uses a different path and request type.
     */
    @Override
    public BestsignRequestResult<UrlResult> previewURL(PreviewURLReq previewURLReq){
        return requestPost(previewURLReq, URL_CONTRACT_PREVIEW,
                UrlResult.class);
    }
}

/*
 * Implements BestsignReqService by mapping each operation to one fixed path and one expected
 * payload class. The shared helper requestPost serializes the request DTO with fastjson. It then
 * passes the JSON string, the path and the payload class to BestsignOpenApiClient.postBestRequest,
 * together with the BestsignPropertie given at construction. That properties object is the only
 * instance state, and every call in this class uses it. downloadContract instead calls
 * BestsignOpenApiClient.downloadByGet with a contractId parameter and the caller's OutputStream.
 * Nothing here validates input or catches exceptions, so any failure from the client reaches the
 * caller unchanged.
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
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.contract.SignByTemplateReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthQueryReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthStatus;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.payauth.PayAuthVerifyReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.BestsignBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.EntThreeElements;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.PersonalTowElements;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.PersonalVcodeReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.PersonalVcodeResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegStatus;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.UserRegStatusReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign.realname.VcodeCheckReq;
import cn.com.talrevex.tuia.ssp.center.api.econtract.exception.BestsignResultErrorException;
import cn.com.talrevex.tuia.ssp.center.api.econtract.util.BestsignOpenApiClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.util.BestsignPropertie;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class SimpleBestsignReqService implements BestsignReqService{

    /**
     * Paths are handed to BestsignOpenApiClient exactly as written, because this class never
     * appends to or trims them. Some end with a slash and others do not, so keep each one's exact
     * form when editing. Used by checkEntThreeElements.
     */
    private static final String URL_ENT_IDENTITY3 = "/credentialVerify/enterprise/identity3";

    /**
     * Sends the personal SMS code. It shares the realName identity3 prefix with the verify path
     * below, which checks the code.
     */
    private static final String URL_PERSONAL_VCODE = "/realName/personal/identity3/vcode/sender";

    private static final String URL_PERSONAL_VCODE_CHECK = "/realName/personal/identity3/vcode/verify";

    /**
     * Used by checkPersonalTowElements. It sits under credentialVerify like the enterprise check,
     * but uses identity2 instead of identity3.
     */
    private static final String URL_PERSONAL_IDENTITY2 = "/credentialVerify/personal/identity2";

    /**
     * Requests payment authorization. The verify and query paths below share the same
     * credentialVerify/enterprise prefix.
     */
    private static final String URL_PAYAUTH = "/credentialVerify/enterprise/payAuth";

    private static final String URL_PAYAUTH_VERIFY = "/credentialVerify/enterprise/payAuthVerify";

    private static final String URL_PAYAUTH_QUERY = "/credentialVerify/enterprise/payAuthQuery";

    /**
     * Certificate registration. Its status is read separately through URL_USER_REG_STATUS_QUERY
     * with a different request type.
     */
    private static final String URL_USER_REG = "/user/reg/";

    private static final String URL_USER_REG_STATUS_QUERY = "/user/async/applyCert/status/";

    /**
     * Used by createSeal, whose payload comes back typed as String.
     */
    private static final String URL_USER_CREATE_SEAL = "/signatureImage/user/create/";

    /**
     * Template preview. Its UrlResult payload type is shared with URL_CONTRACT_PREVIEW.
     */
    private static final String URL_CONTRACT_TEMPLATE_PREVIEW = "/page/template/preview/";

    private static final String URL_CONTRACT_CREATEPDF_BYTEMPLATE = "/template/createContractPdf/";

    private static final String URL_CONTRACT_CREATE_BYTEMPLATE = "/contract/createByTemplate/";

    private static final String URL_CONTRACT_SEND_BYTEMPLATE = "/contract/sendByTemplate/";

    private static final String URL_CONTRACT_SIGN_BYTEMPLATE = "/contract/sign/template/";

    private static final String URL_CONTRACT_LOCK = "/storage/contract/lock/";

    private static final String URL_CONTRACT_PREVIEW = "/contract/getPreviewURL/";

    /**
     * The only path used with GET instead of POST, in downloadContract.
     */
    private static final String URL_CONTRACT_DOWNLOAD = "/contract/download/";

    /**
     * Connection settings passed to every client call. They are set once in the constructor and
     * never reassigned here, so all calls on one instance use the same settings.
     */
    private BestsignPropertie bestsignPropertie;

    /**
     * There is no null check, so a null argument is stored and first reaches BestsignOpenApiClient
     * on the first request.
     */
    public SimpleBestsignReqService(BestsignPropertie bestsignPropertie){
        this.bestsignPropertie = bestsignPropertie;
    }

    /**
     * 构造请求并发起
     * @param requestData
     * @param path
     * @param <T>
     * @return
     * @throws BestsignResultErrorException
     */
    private <T> BestsignRequestResult<T> requestPost(Object requestData, String path, Class<T> resultType) throws BestsignResultErrorException {
        // fastjson turns the DTO's bean properties into the JSON body. Renaming a property
        // therefore changes the field name sent to the API.
        String sendData = JSONObject.toJSONString(requestData);
        // resultType tells the client which class to bind the response payload to. For example,
        // checkEntThreeElements passes CheckResult.class and gets back a
        // BestsignRequestResult<CheckResult>.
        return BestsignOpenApiClient.postBestRequest(bestsignPropertie, path, sendData, resultType);
    }

    @Override
    public BestsignRequestResult<CheckResult> checkEntThreeElements(EntThreeElements entThreeElements) throws BestsignResultErrorException {
        // All eighteen POST operations below differ only in the request object, the path constant
        // and the payload class passed to requestPost.
        return requestPost(entThreeElements, URL_ENT_IDENTITY3, CheckResult.class);
    }

    @Override
    public BestsignRequestResult<CheckResult> checkPersonalTowElements(PersonalTowElements personalTowElements) throws BestsignResultErrorException {
        // Returns the same CheckResult payload type as the enterprise check, so callers handle
        // both results the same way.
        return requestPost(personalTowElements, URL_PERSONAL_IDENTITY2, CheckResult.class);

    }

    @Override
    public BestsignRequestResult<PersonalVcodeResult> personalVcodeSender(PersonalVcodeReq personalVcodeReq) throws BestsignResultErrorException {
        // Sends the code that personalVcodeCheck later verifies through URL_PERSONAL_VCODE_CHECK.
        return requestPost(personalVcodeReq, URL_PERSONAL_VCODE, PersonalVcodeResult.class);
    }

    @Override
    public BestsignRequestResult<CheckResult> personalVcodeCheck(VcodeCheckReq vcodeCheckReq) throws BestsignResultErrorException {
        return requestPost(vcodeCheckReq, URL_PERSONAL_VCODE_CHECK, CheckResult.class);
    }

    @Override
    public BestsignRequestResult<PayAuthResult> payAuthRequset(PayAuthReq payAuthReq) throws BestsignResultErrorException {
        return requestPost(payAuthReq, URL_PAYAUTH, PayAuthResult.class);
    }

    @Override
    public BestsignRequestResult<CheckResult> payAuthVerify(PayAuthVerifyReq payAuthVerifyReq) throws BestsignResultErrorException {
        return requestPost(payAuthVerifyReq, URL_PAYAUTH_VERIFY, CheckResult.class);
    }

    @Override
    public BestsignRequestResult<PayAuthStatus> payAuthQuery(PayAuthQueryReq payAuthQueryReq) throws BestsignResultErrorException {
        return requestPost(payAuthQueryReq, URL_PAYAUTH_QUERY, PayAuthStatus.class);
    }

    @Override
    public BestsignRequestResult<UserRegResult> userReg(UserRegReq userRegReq) throws BestsignResultErrorException {
        // Registration and its status query are separate calls with separate request types, and
        // this class keeps no state linking them.
        return requestPost(userRegReq, URL_USER_REG, UserRegResult.class);
    }

    @Override
    public BestsignRequestResult<UserRegStatus> queryUserRegStatus(UserRegStatusReq userRegStatusReq) throws BestsignResultErrorException {
        return requestPost(userRegStatusReq, URL_USER_REG_STATUS_QUERY, UserRegStatus.class);
    }

    @Override
    public BestsignRequestResult<String> createSeal(BestsignBaseReq bestsignBaseReq) throws BestsignResultErrorException {
        // The only call that sends the base request type itself, rather than a subclass built for
        // the operation.
        return requestPost(bestsignBaseReq, URL_USER_CREATE_SEAL, String.class);
    }


    @Override
    public BestsignRequestResult<UrlResult> previewContractTemplate(PreviewContractTemplateReq previewContractTemplateReq) throws BestsignResultErrorException {
        return requestPost(previewContractTemplateReq, URL_CONTRACT_TEMPLATE_PREVIEW, UrlResult.class);
    }

    @Override
    public BestsignRequestResult<CreatePdfByTemplateResult> createPdfByTemplate(CreatePdfByTemplateReq createPdfByTemplateReq) throws BestsignResultErrorException {
        // Builds a PDF from a template through its own path, separate from createByTemplate, which
        // creates a contract.
        return requestPost(createPdfByTemplateReq, URL_CONTRACT_CREATEPDF_BYTEMPLATE, CreatePdfByTemplateResult.class);
    }

    @Override
    public BestsignRequestResult<CreateContractResult> createByTemplate(CreateByTemplateReq createByTemplateReq) throws BestsignResultErrorException {
        return requestPost(createByTemplateReq,URL_CONTRACT_CREATE_BYTEMPLATE, CreateContractResult.class);
    }

    @Override
    public BestsignRequestResult<SendContractResult> sendByTemplate(SendByTemplateReq sendByTemplateReq) throws BestsignResultErrorException {
        return requestPost(sendByTemplateReq, URL_CONTRACT_SEND_BYTEMPLATE, SendContractResult.class );
    }

    @Override
    public BestsignRequestResult<String> signByTemplate(SignByTemplateReq signByTemplateReq) throws BestsignResultErrorException {
        // The payload is typed as String, like createSeal and contractLock, so no structured
        // result is bound.
        return requestPost(signByTemplateReq, URL_CONTRACT_SIGN_BYTEMPLATE, String.class);
    }

    @Override
    public BestsignRequestResult<String> contractLock(ContractLockReq contractLockReq) throws BestsignResultErrorException {
        return requestPost(contractLockReq, URL_CONTRACT_LOCK, String.class);
    }

    @Override
    public BestsignRequestResult<UrlResult> previewURL(PreviewURLReq previewURLReq) throws BestsignResultErrorException {
        return requestPost(previewURLReq, URL_CONTRACT_PREVIEW, UrlResult.class);
    }

    /**
     * This method omits the throws clause that the interface declares, which Java allows. Because
     * the exception is unchecked, callers of the interface see no difference.
     */
    @Override
    public void downloadContract(String bestContractId, OutputStream outputStream) {
        // Only the contract id is sent, under the key contractId. A null id is put into the map
        // unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("contractId", bestContractId);
        // The caller supplies the stream the contract is written to. Nothing is returned, so a
        // failure can surface here only as an exception thrown by the client.
        BestsignOpenApiClient.downloadByGet(bestsignPropertie, URL_CONTRACT_DOWNLOAD, params, outputStream);

    }

}

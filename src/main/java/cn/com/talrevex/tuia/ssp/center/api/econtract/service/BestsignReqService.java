/*
 * Declares the operations this program performs against the Bestsign open API. They cover
 * enterprise three-element and personal two-element identity checks, sending and verifying
 * personal SMS codes, and requesting, verifying and querying payment authorization. They also
 * cover registering a user certificate and querying its status, creating a seal, and working from
 * templates: previewing a template, building a PDF or a contract, then sending, signing, locking,
 * previewing and downloading contracts. Every method except the download returns a
 * BestsignRequestResult wrapping a typed payload. The download writes the contract into an
 * OutputStream that the caller supplies. Each method declares BestsignResultErrorException.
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

import java.io.OutputStream;

/**
 * SimpleBestsignReqService, the implementation alongside, serializes each request object to JSON
 * and posts it to a fixed path, so the fields of each request DTO decide the body that is sent.
 * The three identity checks, personalVcodeCheck and payAuthVerify share the CheckResult payload
 * type. createSeal, signByTemplate and contractLock have a plain String payload. createSeal takes
 * the shared BestsignBaseReq instead of a dedicated request type. downloadContract is the only
 * operation that takes a bare contract id and returns nothing, delivering its bytes through the
 * stream instead.
 */
public interface BestsignReqService {

    /**
     * 三要素企业认证
     * @param entThreeElements
     * @return
     */
    BestsignRequestResult<CheckResult> checkEntThreeElements(EntThreeElements entThreeElements) throws BestsignResultErrorException;


    /**
     * 二要素个人校验
     * @param personalTowElements
     * @return
     */
    BestsignRequestResult<CheckResult> checkPersonalTowElements(PersonalTowElements personalTowElements) throws BestsignResultErrorException;

    /**
     * 发送个人短信验证码
     * @param personalVcodeReq
     * @return
     */
    BestsignRequestResult<PersonalVcodeResult> personalVcodeSender(PersonalVcodeReq personalVcodeReq) throws BestsignResultErrorException;

    /**
     * 个人短信验证码校验
     * @param vcodeCheckReq
     * @return
     */
    BestsignRequestResult<CheckResult> personalVcodeCheck(VcodeCheckReq vcodeCheckReq) throws BestsignResultErrorException;

    /**
     * 付款授权
     * @param payAuthReq
     * @return
     */
    BestsignRequestResult<PayAuthResult> payAuthRequset(PayAuthReq payAuthReq) throws BestsignResultErrorException;

    /**
     * 付款授权校验
     * @param payAuthVerifyReq
     * @return
     */
    BestsignRequestResult<CheckResult> payAuthVerify(PayAuthVerifyReq payAuthVerifyReq) throws BestsignResultErrorException;

    /**
     * 付款授权查询
     * @param payAuthQueryReq
     * @return
     */
    BestsignRequestResult<PayAuthStatus> payAuthQuery(PayAuthQueryReq payAuthQueryReq) throws BestsignResultErrorException;

    /**
     * 注册云证书
     * @param userRegReq
     * @return
     */
    BestsignRequestResult<UserRegResult> userReg(UserRegReq userRegReq) throws BestsignResultErrorException;

    /**
     * 注册云证书状态查询
     * @param userRegStatusReq
     * @return
     */
    BestsignRequestResult<UserRegStatus> queryUserRegStatus(UserRegStatusReq userRegStatusReq) throws BestsignResultErrorException;

    /**
     * 创建签章
     * @param bestsignBaseReq
     * @return
     */
    BestsignRequestResult<String> createSeal(BestsignBaseReq bestsignBaseReq) throws BestsignResultErrorException;

    /**
     * 预览合同模板
     * @param previewContractTemplateReq
     * @return
     */
    BestsignRequestResult<UrlResult> previewContractTemplate(PreviewContractTemplateReq previewContractTemplateReq) throws BestsignResultErrorException;

    /**
     * 根据模板生成pdf
     * @param createPdfByTemplateReq
     * @return
     */
    BestsignRequestResult<CreatePdfByTemplateResult> createPdfByTemplate(CreatePdfByTemplateReq createPdfByTemplateReq) throws BestsignResultErrorException;

    /**
     * 根据模板生成合同
     * @param createByTemplateReq
     * @return
     */
    BestsignRequestResult<CreateContractResult> createByTemplate(CreateByTemplateReq createByTemplateReq) throws BestsignResultErrorException;

    /**
     * 根据模板发送合同
     * @param sendByTemplateReq
     * @return
     */
    BestsignRequestResult<SendContractResult> sendByTemplate(SendByTemplateReq sendByTemplateReq) throws BestsignResultErrorException;

    /**
     * 根据模板签署合同
     * @param signByTemplateReq
     * @return
     */
    BestsignRequestResult<String> signByTemplate(SignByTemplateReq signByTemplateReq) throws BestsignResultErrorException;

    /**
     * 合同锁定
     * @param contractLockReq
     * @return
     */
    BestsignRequestResult<String> contractLock(ContractLockReq contractLockReq) throws BestsignResultErrorException;

    /**
     * 合同预览url
     * @param previewURLReq
     * @return
     */
    BestsignRequestResult<UrlResult> previewURL(PreviewURLReq previewURLReq) throws BestsignResultErrorException;

    /**
     * 下载合同
     * @param bestContractId
     * @param outputStream
     * @throws BestsignResultErrorException
     */
    void downloadContract(String bestContractId, OutputStream outputStream) throws BestsignResultErrorException;
}

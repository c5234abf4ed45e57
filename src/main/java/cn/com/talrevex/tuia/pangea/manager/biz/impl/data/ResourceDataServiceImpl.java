/*
 * Turns resource-position test reports into Excel downloads and relays list, stop and percent
 * requests to remote report services. Each export entry point maps the request's test type to one
 * of four report kinds (buoy, intercept, plugin, layer), picks one of two remote queries by
 * exportType, and hands the rows to a private builder for that kind. Every builder converts each
 * row to its export type, rescales adConsume from cents to yuan, and passes a title, Chinese
 * column labels, matching property names, the rows and the response to
 * ResourceExportUtil.exportExcel. The other public methods delegate to
 * RemoteResourceDayReportService, and selectAppData also fills media names through
 * RemoteAdminService.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.pangea.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.pangea.center.api.enums.TestTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteDayReportService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.RemoteResourceDayReportService;
import cn.com.talrevex.tuia.pangea.center.api.req.ReqResourceExportStatistics;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ReqStopResource;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourcePercentDetailReq;
import cn.com.talrevex.tuia.pangea.center.api.req.resource.ResourceReportReq;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.BuoyAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.BuoyReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.DayResourceMediaReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.DayResourceReportRspList;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.InterceptAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.InterceptReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.LayerAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.LayerReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.PluginAppReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.PluginReportRsp;
import cn.com.talrevex.tuia.pangea.center.api.rsp.resource.ResourcePercentDetailRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.BuoyAppExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.BuoyExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.InterceptAppExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.InterceptExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.LayerAppExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.LayerExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.PluginAppExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.PluginExportRsp;
import cn.com.talrevex.tuia.pangea.manager.biz.service.data.ResourceDataService;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.hutool.core.collection.CollectionUtil;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Calls share no mutable state; the only fields are the two loggers and the injected
 * collaborators, so one instance can serve concurrent requests as far as this class goes.
 */
@Service
public class ResourceDataServiceImpl implements ResourceDataService {
    private static final Logger log = LoggerFactory.getLogger(ResourceDataServiceImpl.class);
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Source of both the whole-market and the per-media report rows used by the two export entry
     * points.
     */
    @Resource
    private RemoteDayReportService remoteDayReportService;

    /**
     * Writes the assembled rows as an Excel sheet; every private export builder ends by calling it
     * with the response it was given.
     */
    @Autowired
    private ResourceExportUtil mResourceExportUtil;

    /**
     * Backs the resource list, per-media page, stop and percent operations.
     */
    @Resource
    private RemoteResourceDayReportService remoteResourceDayReportService;

    /**
     * Used only by fillMediaName to look up a media's display name by its id.
     */
    @Resource
    private RemoteAdminService remoteAdminService;

    /**
     * Exports whole-market report data for one test type. req.getTestType() picks the report kind
     * and req.getExportType() picks the query: a value of 1 calls the plain select method, any
     * other value calls its Day-named counterpart. When the remote call returns null or an empty
     * list, CollectionUtil.isNotEmpty is false and no builder runs, so this method writes nothing
     * to the response.
     */
    @Override
    public void exportResourceData(HttpServletResponse response, ReqResourceExportStatistics req) {
        switch (TestTypeEnum.getEnumByTestType(req.getTestType())) {
            // BUOY_TEST falls through to PULL_TEST, so both test types use the buoy query and the
            // buoy column layout.
            case BUOY_TEST:
            case PULL_TEST:
                List<BuoyReportRsp> buoyReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectBuoyData(req) : remoteDayReportService.selectDayBuoyData(req);
                if (CollectionUtil.isNotEmpty(buoyReportRsps)) {
                    exportBuoyData(buoyReportRsps, response, req);
                }
                break;

            // BACK_TEST is served by the intercept report and exported through
            // exportReturnPageData.
            case BACK_TEST:
                List<InterceptReportRsp> interceptReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectInterceptData(req) : remoteDayReportService.selectDayInterceptData(req);
                if (CollectionUtil.isNotEmpty(interceptReportRsps)) {
                    exportReturnPageData(interceptReportRsps, response, req);
                }
                break;

            case RESPONSIVE_PLUGIN_TEST:
                List<PluginReportRsp> pluginReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectPluginData(req) : remoteDayReportService.selectDayPluginData(req);
                if (CollectionUtil.isNotEmpty(pluginReportRsps)) {
                    exportPluginData(pluginReportRsps, response, req);
                }
                break;
            case LAYER_TEST:
                List<LayerReportRsp> layerReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectLayerData(req) : remoteDayReportService.selectDayLayerData(req);
                if (CollectionUtil.isNotEmpty(layerReportRsps)) {
                    exportLayerData(layerReportRsps, response, req);
                }
                break;
            // Any other test type matches no case and exports nothing.
            default:
                break;
        }
    }

    /**
     * Per-media counterpart of exportResourceData, with the same test-type dispatch and the same
     * exportType rule: 1 for the plain query, anything else for the Day-named one. Unlike the
     * whole-market path, each result goes to its builder without an emptiness check, so an empty
     * result still reaches exportExcel with an empty row list.
     */
    @Override
    public void exportAppResourceData(HttpServletResponse response, ReqResourceExportStatistics req) {
        switch (TestTypeEnum.getEnumByTestType(req.getTestType())) {
            // As in the whole-market export, buoy and pull tests share one branch.
            case BUOY_TEST:
            case PULL_TEST:
                List<BuoyAppReportRsp> buoyAppReportRsps =
                        req.getExportType() == 1 ? remoteDayReportService.selectAppBuoyData(req) : remoteDayReportService.selectAppDayBuoyData(req);
                exportAppBuoyData(buoyAppReportRsps, response, req);
                break;

            case BACK_TEST:
                List<InterceptAppReportRsp> interceptAppReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectAppInterceptData(req) : remoteDayReportService.selectAppDayInterceptData(req);
                exportAppReturnPageData(interceptAppReportRsps, response, req);
                break;

            case RESPONSIVE_PLUGIN_TEST:
                List<PluginAppReportRsp> pluginAppReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectAppPluginData(req) : remoteDayReportService.selectAppDayPluginData(req);
                exportAppPluginData(pluginAppReportRsps, response, req);
                break;
            case LAYER_TEST:
                List<LayerAppReportRsp> layerAppReportRsps = req.getExportType() == 1 ? remoteDayReportService.selectAppLayerData(req) : remoteDayReportService.selectAppDayLayerData(req);
                exportAppLayerData(layerAppReportRsps, response, req);
                break;

            default:
                break;
        }
    }

    /**
     * Builds the whole-market buoy sheet. Rows are converted one at a time in input order, so the
     * exported list keeps the order the remote service returned.
     */
    private void exportBuoyData(List<BuoyReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<BuoyExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            // The copy comes first so that the cents-to-yuan value set on the next line overwrites
            // the copied adConsume. Because floatValue() is used the division is floating point
            // and keeps the fraction: 12345 becomes 12345.0f / 100 = 123.45, not 123.
            BuoyExportRsp rsp = (BuoyExportRsp) BeanUtils.copy(a, BuoyExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        // The title is the request's start time followed directly by a fixed label, with no
        // separator between them.
        String title = req.getStartTime() + "大盘数据";
        // Chinese column labels shown in the sheet; they line up by position with the property
        // names in headerId, so adding, removing or reordering a column must change both lists at
        // the same index.
        List<String> header = Arrays.asList("日期", "资源位测试", "浮标ID", "占比", "活动ID", "浮标曝光PV", "浮标曝光UV", "浮标点击PV", "浮标点击UV", "浮标参与率(PV)", "浮标参与率(UV)",
                "券请求", "发券量", "券曝光量", "券点击量", "券点击率（CTR)", "消耗（元）", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)", "每uv发券", "每uv券点击", "每uv券消耗");
        // Property names of BuoyExportRsp read for each column; here both lists hold 23 entries,
        // and adConsume at index 16 is the yuan value set above.
        List<String> headerId = Arrays.asList("curDateString", "resourceTypeString", "buoyId", "activityPrecent",
                "activitySource", "buoyExposurePv", "buoyExposureUv", "buoyClickPv", "buoyClickUv", "buoyCtrPv", "buoyCtrUv",
                "advertRequestPv", "advertRequestCountPv", "advertShowCountPv", "advertClickCountPv", "ctr",
                "adConsume", "formLandPv", "formLandInnerPv", "formAdvertCvr", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Per-media buoy sheet built the same way as exportBuoyData, with media id and name and slot
     * id and name inserted as four columns between the date and the resource type.
     */
    private void exportAppBuoyData(List<BuoyAppReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<BuoyAppExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            BuoyAppExportRsp rsp = (BuoyAppExportRsp) BeanUtils.copy(a, BuoyAppExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        String title = req.getStartTime() + "测试媒体数据";
        List<String> header = Arrays.asList("日期", "媒体Id", "媒体名称", "广告位ID", "广告位名称", "资源位测试", "浮标ID", "占比", "活动ID", "浮标曝光PV",
                "浮标曝光UV", "浮标点击PV", "浮标点击UV", "浮标参与率(PV)", "浮标参与率(UV)", "券请求", "发券量", "券曝光量", "券点击量", "券点击率（CTR)", "消耗（元）", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)", "每uv发券", "每uv券点击", "每uv券消耗");
        List<String> headerId = Arrays.asList("curDateString", "appId", "appName", "slotId", "slotName", "resourceTypeString", "buoyId", "activityPrecent", "activitySource", "buoyExposurePv", "buoyExposureUv", "buoyClickPv", "buoyClickUv", "buoyCtrPv", "buoyCtrUv", "advertRequestPv", "advertRequestCountPv", "advertShowCountPv", "advertClickCountPv", "ctr", "adConsume", "formLandPv", "formLandInnerPv", "formAdvertCvr", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Whole-market sheet for the intercept report used by BACK_TEST. Each row gets its adConsume
     * turned from cents into yuan like the buoy builder, and the backType column sits where the
     * buoy sheet has its buoy id.
     */
    private void exportReturnPageData(List<InterceptReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<InterceptExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            InterceptExportRsp rsp = (InterceptExportRsp) BeanUtils.copy(a, InterceptExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        String title = req.getStartTime() + "测试大盘数据";
        // The 总消耗 label pairs with adConsume, so that column shows the yuan value computed above
        // rather than the remote cents value.
        List<String> header = Arrays.asList("日期", "资源位测试", "拦截类型", "占比", "活动ID", "拦截访问PV", "拦截访问UV", "券请求", "发券量", "券曝光", "券点击", "券点击率", "总消耗",
                "每uv发券", "每uv点券", "每uv消耗", "表单类计费点击", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)");
        List<String> headerId = Arrays.asList("curDateString", "resourceTypeString", "backType", "activityPrecent",
                "activitySource", "interceptRequestPv", "interceptRequestUv", "advertRequestPv", "advertRequestCountPv", "advertShowCountPv", "advertClickCountPv",
                "ctr", "adConsume", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume", "formFeeClick", "formLandPv", "formLandInnerPv", "formAdvertCvr");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Per-media intercept sheet; it puts appId, appName, slotId and slotName in front of the
     * whole-market intercept columns and labels backType as 返回拦截ID.
     */
    private void exportAppReturnPageData(List<InterceptAppReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<InterceptAppExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            InterceptAppExportRsp rsp = (InterceptAppExportRsp) BeanUtils.copy(a, InterceptAppExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        String title = req.getStartTime() + "测试媒体数据";
        List<String> header = Arrays.asList("日期", "媒体id", "媒体名称", "广告位ID", "广告位名称", "资源位测试", "返回拦截ID", "占比", "活动ID", "拦截访问PV", "拦截访问UV",
                "券请求", "发券量", "券曝光", "券点击", "券点击率", "总消耗", "每uv发券", "每uv点券", "每uv消耗", "表单类计费点击", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)");
        List<String> headerId = Arrays.asList("curDateString", "appId", "appName", "slotId", "slotName", "resourceTypeString", "backType", "activityPrecent",
                "activitySource", "interceptRequestPv", "interceptRequestUv", "advertRequestPv", "advertRequestCountPv", "advertShowCountPv", "advertClickCountPv",
                "ctr", "adConsume", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume", "formFeeClick", "formLandPv", "formLandInnerPv", "formAdvertCvr");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Whole-market sheet for RESPONSIVE_PLUGIN_TEST. Beyond the PV counts it carries UV
     * counterparts and three success-rate columns, so it is wider than the buoy and intercept
     * sheets.
     */
    private void exportPluginData(List<PluginReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<PluginExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            PluginExportRsp rsp = (PluginExportRsp) BeanUtils.copy(a, PluginExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        String title = req.getStartTime() + "测试媒体数据";
        List<String> header = Arrays.asList("日期", "资源位测试", "插件ID", "占比", "活动ID", "插件曝光PV", "插件曝光UV", "插件点击PV", "插件点击UV", "插件参与率(PV)", "插件参与率(UV)", "券请求(PV)", "券请求(UV)",
                "券请求成功率", "发券(PV)", "发券(UV)", "发券成功率", "券曝光(PV)", "券曝光(UV)", "券曝光成功率", "广告点击(PV)", "广告点击(UV)", "广告券点击率", "广告消耗", "每uv发券",
        		"每uv点券", "每uv消耗", "表单类计费点击", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)");
        // Labels and names pair by index, not by wording: 发券成功率 takes advertSuccessRate and 券曝光成功率
        // takes requestSuccessRate, so renaming a property means checking the label at the same
        // position.
        List<String> headerId = Arrays.asList("curDateString", "resourceTypeString", "pluginId",
                "activityPrecent", "activitySource", "pluginExposurePv", "pluginExposureUv", "pluginClickPv",
                "pluginClickUv", "pluginCtrPv", "pluginCtrUv", "advertRequestPv", "advertRequestUv", "advertRequestSuccessRate",
                "advertRequestCountPv", "advertRequestCountUv", "advertSuccessRate", "advertShowCountPv", "advertShowCountUv", "requestSuccessRate",
                "advertClickCountPv", "advertClickCountUv", "ctr", "adConsume", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume", "formFeeClick", "formLandPv", "formLandInnerPv", "formAdvertCvr");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Per-media plugin sheet; the four media and slot columns come before the same plugin columns
     * as exportPluginData, with the id labelled 响应式插件ID.
     */
    private void exportAppPluginData(List<PluginAppReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<PluginAppExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            PluginAppExportRsp rsp = (PluginAppExportRsp) BeanUtils.copy(a, PluginAppExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        String title = req.getStartTime() + "测试媒体数据";
        List<String> header = Arrays.asList("日期", "媒体id", "媒体名称", "广告位ID", "广告位名称", "资源位测试", "响应式插件ID", "占比", "活动ID", "插件曝光PV", "插件曝光UV",
                "插件点击PV", "插件点击UV", "插件参与率(PV)", "插件参与率(UV)", "券请求(PV)", "券请求(UV)", "券请求成功率", "发券(PV)",
                "发券(UV)", "发券成功率", "券曝光(PV)", "券曝光(UV)", "券曝光成功率", "广告点击(PV)", "广告点击(UV)", "广告券点击率",
                "广告消耗", "每uv发券", "每uv点券", "每uv消耗", "表单类计费点击", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)");
        List<String> headerId = Arrays.asList("curDateString", "appId", "appName", "slotId", "slotName", "resourceTypeString", "pluginId", "activityPrecent", "activitySource", "pluginExposurePv",
                "pluginExposureUv", "pluginClickPv", "pluginClickUv", "pluginCtrPv", "pluginCtrUv", "advertRequestPv", "advertRequestUv", "advertRequestSuccessRate",
                "advertRequestCountPv", "advertRequestCountUv", "advertSuccessRate", "advertShowCountPv", "advertShowCountUv", "requestSuccessRate",
                "advertClickCountPv", "advertClickCountUv", "ctr", "adConsume", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume", "formFeeClick", "formLandPv", "formLandInnerPv",
                "formAdvertCvr");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Layer test export.
     */
    private void exportLayerData(List<LayerReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        // Unlike the plugin sheet, this layout has a single click-rate column, layerCtrPv, with no
        // UV variant, so the layer header list is one entry shorter in that region.
        List<LayerExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            LayerExportRsp rsp = (LayerExportRsp) BeanUtils.copy(a, LayerExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        String title = req.getStartTime() + "测试媒体数据";
        List<String> header = Arrays.asList("日期", "资源位测试", "插件ID", "占比", "活动ID", "弹层曝光PV", "弹层曝光UV", "弹层点击PV", "弹层点击UV", "弹层点击率", "券请求(PV)", "券请求(UV)",
                "券请求成功率", "发券(PV)", "发券(UV)", "发券成功率", "券曝光(PV)", "券曝光(UV)", "券曝光成功率","券点击(PV)", "券点击(UV)", "广告券点击率", "广告消耗", "每uv发券",
        		"每uv点券", "每uv消耗", "表单类计费点击", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)");
        List<String> headerId = Arrays.asList("curDateString", "resourceTypeString", "layerId",
                "activityPrecent", "activitySource", "layerExposurePv", "layerExposureUv", "layerClickPv",
                "layerClickUv", "layerCtrPv", "advertRequestPv", "advertRequestUv", "advertRequestSuccessRate",
                "advertRequestCountPv", "advertRequestCountUv", "advertSuccessRate", "advertShowCountPv", "advertShowCountUv", "requestSuccessRate",
                "advertClickCountPv", "advertClickCountUv", "ctr", "adConsume", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume", "formFeeClick", "formLandPv", "formLandInnerPv", "formAdvertCvr");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * Per-media layer sheet; after the four media and slot columns it follows the same column
     * order as exportLayerData, with layerId labelled 弹层ID.
     */
    private void exportAppLayerData(List<LayerAppReportRsp> oldList, HttpServletResponse response, ReqResourceExportStatistics req) {
        List<LayerAppExportRsp> list = Lists.newArrayList();
        oldList.forEach(a -> {
            LayerAppExportRsp rsp = (LayerAppExportRsp) BeanUtils.copy(a, LayerAppExportRsp.class);
            // 将消耗金额由分转为元
            rsp.setAdConsume(a.getAdConsume().floatValue() / 100);
            list.add(rsp);
        });
        // Unlike the other builders, this title puts a hyphen between the start time and the fixed
        // label.
        String title = req.getStartTime() + "-测试媒体数据";
        List<String> header = Arrays.asList("日期", "媒体id", "媒体名称", "广告位ID", "广告位名称", "资源位测试", "弹层ID", "占比", "活动ID", "弹层曝光PV", "弹层曝光UV",
                 "弹层点击PV", "弹层点击UV","弹层点击率", "券请求(PV)", "券请求(UV)", "券请求成功率", "发券(PV)",
                "发券(UV)", "发券成功率", "券曝光(PV)", "券曝光(UV)", "券曝光成功率", "券点击(PV)", "券点击(UV)", "广告券点击率",
                "广告消耗", "每uv发券", "每uv点券", "每uv消耗", "表单类计费点击", "表单类落地页访问pv", "表单类落地页转化PV", "表单类广告(CVR)");
        List<String> headerId = Arrays.asList("curDateString", "appId", "appName", "slotId", "slotName", "resourceTypeString", "layerId", "activityPrecent", "activitySource", "layerExposurePv",
                "layerExposureUv","layerClickPv","layerClickUv", "layerCtrPv", "advertRequestPv", "advertRequestUv", "advertRequestSuccessRate",
                "advertRequestCountPv", "advertRequestCountUv", "advertSuccessRate", "advertShowCountPv", "advertShowCountUv", "requestSuccessRate",
                "advertClickCountPv", "advertClickCountUv", "ctr", "adConsume", "perUvLaunchCount", "perUvClickLaunchCount", "perUvConsume", "formFeeClick", "formLandPv", "formLandInnerPv",
                "formAdvertCvr");
        mResourceExportUtil.exportExcel(title, header, headerId, list, response);
    }

    /**
     * 查询资源位列表信息
     */
    @Override
    public PageResultDto<DayResourceReportRspList> selectDayReportList(ResourceReportReq req) {
        // Passes the request through unchanged and returns the remote page as it comes.
        return remoteResourceDayReportService.selectDayReportList(req);
    }


    /**
     * Fetches one page of per-media rows and fills each row's media name before returning the same
     * page object, so the remote page is changed in place rather than copied.
     */
    @Override
    public PageResultDto<DayResourceMediaReportRspList> selectAppData(ReqResourceExportStatistics req) {
        PageResultDto<DayResourceMediaReportRspList> pageResult = remoteResourceDayReportService.selectAppData(req);
        // Must run after the remote query because the names come from a separate service keyed by
        // each row's mediaId.
        fillMediaName(pageResult.getList());
        return pageResult;
    }

    /**
     * Fills mediaName on each row from the admin service. It makes one remote lookup per row, each
     * with a one-element id list, so a page of 20 rows costs 20 calls. When the lookup returns
     * nothing the row keeps whatever mediaName it already had; when it returns several entries
     * only the first one's name is used. A null or empty list is left as it is.
     */
    private void fillMediaName(List<DayResourceMediaReportRspList> pageResult) {
        if (CollectionUtils.isNotEmpty(pageResult)) {
            pageResult.forEach(rsp -> {
                List<Long> ids = new ArrayList<>();
                ids.add(rsp.getMediaId());
                List<AdminDto> adminDtoList = remoteAdminService.batchFindAdminByIds(ids);
                if (CollectionUtils.isNotEmpty(adminDtoList)) {
                    rsp.setMediaName(adminDtoList.get(0).getName());
                }
            });
        }
    }

    /**
     * 下线资源位
     */
    @Override
    public Boolean stopResource(ReqStopResource req) {
        // Pass-through: the Boolean result comes straight from the remote service without being
        // checked or changed here.
        return remoteResourceDayReportService.stopResource(req);
    }

    @Override
    public ResourcePercentDetailRsp getPercentDetail(ResourcePercentDetailReq req) {
        // Pass-through to the remote service; the detail object is returned as received.
        return remoteResourceDayReportService.getPercentDetail(req);
    }

    @Override
    public Boolean addPercent(ResourcePercentDetailReq req) {
        // Pass-through: the Boolean result of adding the percentage comes straight from the remote
        // service.
        return remoteResourceDayReportService.addPercent(req);
    }

}

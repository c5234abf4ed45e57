/*
 * End-to-end tests that start the withdraw application on a random port and call GET
 * /withdraw/initialize. Query parameters with dotted names bind into the nested
 * withdrawConditionVo and withdrawResultVo, which decide the branch each node takes. Each node
 * prints a log line, and OutputCaptureExtension collects stdout so the tests can check which nodes
 * ran and in what order. An audit that is rejected, pending or missing makes the request fail with
 * 500 before the withdraw node runs.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * GET /withdraw/initialize runs the chain that WithdrawContext assembles from the program's own handler beans.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class WithdrawInitializeTest {

    /**
     * Spring Boot points this client at the random server port, so the relative paths below reach
     * the running app.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Every call shares the CapturedOutput of the running test, so log lines from several calls in
     * one test pile up together.
     */
    private ResponseEntity<String> initialize(String query) {
        return rest.getForEntity("/withdraw/initialize?" + query, String.class);
    }

    @Test
    void approvedWithdrawRunsEveryNodeInOrder(CapturedOutput output) {
        // needAudit=2 takes the custom audit path; auditResult=1 passes the audit; resultCode=1 is
        // a successful withdraw.
        ResponseEntity<String> answer = initialize(
                "withdrawConditionVo.needAudit=2&withdrawConditionVo.auditResult=1&withdrawResultVo.resultCode=1");

        assertThat(answer.getStatusCodeValue()).isEqualTo(200);
        // containsSubsequence checks the order of the lines, not that they are adjacent: custom
        // pre-audit, custom audit handling, generic pre-withdraw, withdraw, then the success line.
        assertThat(output.getOut()).containsSubsequence(
                "正在进行通用审批节点前置处理", "正在进行自定义审批节点前置处理", "正在进行审批节点自定义处理",
                "正在进行提现前置通用处理", "正在进行提现处理", "提现成功了，打印日志或埋点");
        // On the custom audit path the generic audit node and the coin-refund failure handler
        // never run.
        assertThat(output.getOut()).doesNotContain("正在进行审批节点通用处理", "把金币还给用户");
    }

    @Test
    void failedWithdrawRunsOnlyTheCustomFailHandler(CapturedOutput output) {
        // needAudit=1 takes the generic audit path, and resultCode=0 makes the withdraw fail.
        ResponseEntity<String> answer = initialize(
                "withdrawConditionVo.needAudit=1&withdrawConditionVo.auditResult=1&withdrawResultVo.resultCode=0");

        assertThat(answer.getStatusCodeValue()).isEqualTo(200);
        // After the generic audit and the withdraw, only the custom fail handler's refund line
        // appears.
        assertThat(output.getOut()).containsSubsequence("正在进行审批节点通用处理", "正在进行提现处理", "提现失败了，把金币还给用户");
        assertThat(output.getOut()).doesNotContain("提现成功了");
    }

    @Test
    void rejectedOrPendingAuditStopsBeforeTheWithdraw(CapturedOutput output) {
        // auditResult=-1 is a rejection, and the chain stops with a server error.
        assertThat(initialize("withdrawConditionVo.needAudit=1&withdrawConditionVo.auditResult=-1&withdrawResultVo.resultCode=1")
                .getStatusCodeValue()).isEqualTo(500);
        // With no auditResult the record counts as pending and also stops with a server error.
        assertThat(initialize("withdrawConditionVo.needAudit=1&withdrawResultVo.resultCode=1")
                .getStatusCodeValue()).isEqualTo(500);

        // Both calls log into the same captured output, so both stop reasons must appear and the
        // withdraw line must not.
        assertThat(output.getOut()).contains("当前提现记录审批被驳回", "当前提现记录处于待审批状态");
        assertThat(output.getOut()).doesNotContain("正在进行提现处理");
    }

    @Test
    void missingAuditFlagStopsAtTheAuditNode(CapturedOutput output) {
        // With no needAudit, the custom pre-audit node still runs, but the chain stops before the
        // generic pre-withdraw node.
        assertThat(initialize("withdrawConditionVo.auditResult=1&withdrawResultVo.resultCode=1").getStatusCodeValue())
                .isEqualTo(500);
        assertThat(output.getOut()).contains("正在进行自定义审批节点前置处理");
        assertThat(output.getOut()).doesNotContain("正在进行提现前置通用处理");
    }
}

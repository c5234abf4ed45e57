/*
 * Audits each data-changing MyBatis statement by intercepting StatementHandler.update. intercept
 * works out the target table from the SQL text and lets excluded tables run unaudited. For every
 * other table it gathers the caller's stack frames from the configured service package and submits
 * a SqlLogCallable to a pool before letting the statement proceed, so the audit is queued whether
 * or not the statement succeeds. The callable flattens the SQL, serializes the parameters to JSON
 * and inserts a row into tb_sql_audit through a JdbcTemplate bean looked up by name. setProperties
 * supplies the package and bean name that these later steps depend on.
 */
package cn.com.talrevex.tuia.core.biz.util;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.net.InetAddress;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

@Intercepts({@Signature(type = StatementHandler.class, method = "update", args = { Statement.class})})
public class MybatisLogInterceptor implements Interceptor {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    // Comma-separated table names, matched exactly against the derived name; when null or empty,
    // every table is audited.
    private String exclueTableList;

    private String jdbcTemplateBeanName;

    private String servicePackage;

    // Reassigned by every callable from the application context and shared by all pool threads.
    protected JdbcTemplate sqlAuditSqlSession;

    // Ten worker threads; further audit tasks wait in the executor's queue.
    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    public Object intercept(Invocation invocation) throws Throwable {

        StatementHandler handler = (StatementHandler) invocation.getTarget();

        BoundSql boundSql = handler.getBoundSql();

        // Backquotes are stripped and the name is split on dots, so `db`.`orders` gives [db,
        // orders] and only the last part is kept.
        List<String> tableNameList = Splitter.on(".").splitToList(getTableName(boundSql.getSql()).replace("`", ""));

        // Handles a name glued to an opening parenthesis, e.g. "insert into orders(" followed by a
        // line break, which yields "orders".
        String tableName = tableNameList.get(tableNameList.size() - 1).replace("(", "");

        if (!Strings.isNullOrEmpty(exclueTableList)) {
            if (Splitter.on(",").splitToList(exclueTableList).contains(tableName)) {
                Object o = invocation.proceed();
                return o;
            }
        }
        // The stack is captured here because the callable runs on a pool thread whose stack would
        // not show the caller; frames are kept only for classes under servicePackage whose names
        // lack "Enhancer", formatted as class|method|line.
        List<String> callback = Arrays.stream(Thread.currentThread().getStackTrace())
                .filter(
                        x->x.getClassName().startsWith(servicePackage)&&!x.getClassName().contains("Enhancer")
                ).map(
                        x->x.getClassName()+"|"+x.getMethodName()+"|"+x.getLineNumber())
                .collect(Collectors.toList());

        executorService.submit(
                new SqlLogCallable(tableName, Joiner.on("\n").join(callback), boundSql, handler));


        Object o = invocation.proceed();
        return o;

    }

    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    public void setProperties(Properties properties) {
        exclueTableList = properties.getProperty("exclueTableList");
        servicePackage = properties.getProperty("servicePackage");
        jdbcTemplateBeanName = properties.getProperty("jdbcTemplateBeanName");
    }

    // Splits on whitespace and picks the name by position: "update orders set a=1" gives orders,
    // "insert into t" and "delete from t" give the third word, and select takes the word after
    // lowercase "from". Anything else, including SQL with leading whitespace (first token empty),
    // gives "".
    private String getTableName(String sql) {
        String[] sqls = sql.split("\\s+");
        String tableName = null;
        switch (sqls[0].toLowerCase()) {
            case "select":
                for (int i = 0; i < sqls.length; i++) {
                    if (sqls[i].equals("from")) {
                        tableName = sqls[i + 1];
                        break;
                    }
                }
                break;
            case "update":
                tableName = sqls[1];
                break;
            case "insert":
                tableName = sqls[2];
                break;
            case "delete":
                tableName = sqls[2];
                break;
            default:
                tableName = "";
        }
        return tableName;
    }

    public class SqlLogCallable implements Callable<Void> {

        private final String callStack;
        private final String tableName;
        private final BoundSql boundSql;
        private final StatementHandler handler;

        public SqlLogCallable(String tableName, String callStack, BoundSql boundSql, StatementHandler
                statementHandler) {
            this.tableName = tableName;
            this.callStack = callStack;
            this.boundSql = boundSql;
            this.handler = statementHandler;
        }

        /**
         * Returns at most length characters, e.g. a 600-character string keeps its first 500; null
         * or empty input is returned unchanged.
         */
        private String subStr(String str, Integer length) {
            if(Strings.isNullOrEmpty(str)) {
                return str;
            }
            return str.substring(0, str.length() < length ? str.length() : length);

        }

        @Override
        public Void call() {
            try {
                // Line breaks are removed and whitespace runs collapsed to single spaces so the
                // SQL fits on one line before it is cut to 500 characters.
                String sql = boundSql.getSql().replace("\n", "").replace("\r", "").trim().replaceAll("\\s+", " ");

                Object param = handler.getParameterHandler().getParameterObject();

                String objJson = "";
                if (param != null) {
                    objJson = JSON.toJSONString(param);
                }

                // values are bound as parameters, the logged SQL and JSON may contain quotes
                String auditSql = "insert into tb_sql_audit(ip_address,table_name,raw_sql,obj_json,stack_trace)VALUES(?,?,?,?,?)";
                String ipAddress = InetAddress.getLocalHost().getHostAddress();

                sqlAuditSqlSession = (JdbcTemplate) ApplicationContextProvider.getApplicationContext()
                        .getBean(jdbcTemplateBeanName);

                sqlAuditSqlSession.update(auditSql,
                        ipAddress,
                        subStr(tableName, 50),
                        subStr(sql, 500),
                        subStr(objJson, 500),
                        subStr(callStack, 500));
            } catch (Exception ex) {
                // Failures are only logged, and the statement's own result is unaffected because
                // it never waits on this task.
                logger.error(ex.getMessage());
            }
            return null;
        }
    }
}

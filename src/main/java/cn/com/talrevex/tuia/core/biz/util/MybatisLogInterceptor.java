/*
 * Intercepts MyBatis StatementHandler update calls, works out the target table from the bound SQL
 * and, unless that table is in the configured exclusion list, queues an audit task before running
 * the statement. The task collapses whitespace in the SQL, serializes the parameter object to JSON
 * and inserts host IP, table, SQL, parameters and filtered call stack into tb_sql_audit. It writes
 * through a JdbcTemplate looked up by bean name. setProperties supplies the exclusion list,
 * package prefix and bean name that intercept and the task read.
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

/**
 * Mybatis拦截器，拦截update、delete、insert操作，记录相关信息至tb_sql_audit(IP、表名、执行SQL、参数、调用方法)
 * 配置方式：在mybatis.xml中添加:
 * <plugins>
 *  <plugin interceptor="cn.com.talrevex.tuia.core.biz.util.MybatisLogInterceptor">
 *   <property name="exclueTableList" value="stat_material_day,stat_material_hour,stat_app_day,stat_app_hour,avg_position_hour,tb_sql_audit"/>
 *   <property name="servicePackage" value="cn.com.talrevex.tuia.core.biz.service."/>
 *   <property name="jdbcTemplateBeanName" value="sqlAuditJdbcTemplate"/>
 *  </plugin>
 * </plugins>
 */
@Intercepts({@Signature(type = StatementHandler.class, method = "update",
        args = {Statement.class})})
public class MybatisLogInterceptor implements Interceptor {

    protected JdbcTemplate sqlAuditSqlSession;

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private String exclueTableList;

    private String jdbcTemplateBeanName;

    private String servicePackage;

    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        StatementHandler handler = (StatementHandler) invocation.getTarget();
        BoundSql boundSql = handler.getBoundSql();
        // Backticks are stripped and only the last dot-separated part is kept, so "update
        // `db`.`tb_x` set ..." yields "db.tb_x" and then "tb_x".
        List<String> tableNameList = Splitter.on(".").splitToList(getTableName(boundSql.getSql()).replace("`", ""));
        // Drops "(" so a token like "tb_x(" from "insert into tb_x( id ...)" becomes "tb_x".
        String tableName = tableNameList.get(tableNameList.size() - 1).replace("(", "");
        if (!Strings.isNullOrEmpty(exclueTableList)) {
            // Entries are matched exactly after splitting on commas, so a space after a comma
            // keeps that table from matching.
            if (Splitter.on(",").splitToList(exclueTableList).contains(tableName)) {
                Object o = invocation.proceed();
                return o;
            }
        }

        // 整理调用堆栈信息
        List<String> callback = Arrays.stream(Thread.currentThread().getStackTrace())
                .filter(x->x.getClassName().startsWith(servicePackage) && !x.getClassName().contains("Enhancer"))
                .map(x -> x.getClassName() + "|" + x.getMethodName() + "|" + x.getLineNumber())
                .collect(Collectors.toList());
        // Each kept frame is "class|method|line" for classes under servicePackage whose names lack
        // "Enhancer". The task is queued before proceed and its Future is discarded, so the audit
        // write runs alongside the statement and never blocks or fails it.
        executorService.submit(new SqlLogCallable(tableName, Joiner.on("\n").join(callback), boundSql, handler));
        Object o = invocation.proceed();
        return o;
    }

    @Override
    public Object plugin(Object target) {
        // Plugin.wrap proxies only targets matching the @Intercepts signature (StatementHandler);
        // other objects come back unwrapped.
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
        // A missing property leaves the field null; a null or empty exclusion list means every
        // table is audited.
        exclueTableList = properties.getProperty("exclueTableList");
        servicePackage = properties.getProperty("servicePackage");
        jdbcTemplateBeanName = properties.getProperty("jdbcTemplateBeanName");
    }

    /**
     * sql审计日志异步线程类
     */
    public class SqlLogCallable implements Callable<Void> {
        private final String callStack;

        private final String tableName;

        private final BoundSql boundSql;

        private final StatementHandler handler;

        /**
         * The table, stack, BoundSql and handler are captured on the calling thread and read later
         * on a pool thread.
         */
        public SqlLogCallable(String tableName, String callStack, BoundSql boundSql, StatementHandler statementHandler) {
            super();
            this.tableName = tableName;
            this.callStack = callStack;
            this.boundSql = boundSql;
            this.handler = statementHandler;
        }

        /**
         * Null or empty input is returned as is; otherwise at most length chars are kept, e.g. a
         * 600-char SQL with length 500 keeps its first 500.
         */
        private String subStr(String str, Integer length) {
            if (Strings.isNullOrEmpty(str)) {
                return str;
            } else {
                return str.substring(0, str.length() < length ? str.length() : length);
            }
        }

        @Override
        public Void call() {
            try {
                // Runs of whitespace become one space, e.g. "update  t   set a = ?" becomes
                // "update t set a = ?".
                String sql = boundSql.getSql().replace("\n", "").replace("\r", "").trim().replaceAll("\\s+", " ");
                Object param = handler.getParameterHandler().getParameterObject();
                String objJson = "";
                if (param != null) {
                    objJson = JSON.toJSONString(param);
                }
                String ipAddress = InetAddress.getLocalHost().getHostAddress();
                // 参数化写入，避免SQL文本、参数或堆栈中的引号破坏语句
                String insertSql = "insert into tb_sql_audit(ip_address,table_name,raw_sql,obj_json,stack_trace)VALUES(?,?,?,?,?)";
                // The bean is fetched on every call by the configured name, so the JdbcTemplate
                // need not exist when the interceptor is built.
                sqlAuditSqlSession = (JdbcTemplate) ApplicationContextProvider.getApplicationContext().getBean(jdbcTemplateBeanName);
                // Column limits: table 50 chars, SQL, JSON and stack 500 chars each.
                sqlAuditSqlSession.update(insertSql, ipAddress, subStr(tableName, 50), subStr(sql, 500),
                        subStr(objJson, 500), subStr(callStack, 500));
            } catch (Exception ex) {
                // Any failure, including the bean lookup, is logged at info without the exception
                // and the task still returns null.
                logger.info("插入tb_sql_audit异常");
            }
            return null;
        }
    }


    /**
     * 获取执行sql中的表名
     *
     * @param sql 执行sql
     * @return
     */
    private String getTableName(String sql) {
        // Leading whitespace gives an empty first token, which falls to the default case.
        String[] sqls = sql.split("\\s+");
        switch (sqls[0].toLowerCase()) {
            case "select":
                for (int i = 0; i < sqls.length; i++) {
                    if ("from".equals(sqls[i])) {
                        return sqls[i + 1];
                    }
                }
                return null;
            case "update":
                // Positions assume "update T set", "insert into T" and "delete from T"; any other
                // leading keyword yields "", which is still audited unless "" is excluded.
                return sqls[1];
            case "insert":
                return sqls[2];
            case "delete":
                return sqls[2];
            default:
                return "";
        }
    }
}

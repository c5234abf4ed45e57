/*
 * Reads the first sheet of an .xls or .xlsx file uploaded in a multipart request and turns each
 * row into a new instance of a caller-given class. parseExcel opens the workbook and
 * parseExcelSheet walks the rows. For each row, parseRowData fills every field annotated with
 * ExcelRowIndex from the cell at the annotated column. parseCellValueToField renders that cell as
 * text, and setValueByFieldType converts the text to the field's type through classMap. Missing
 * rows are skipped and missing cells leave their fields unset. Every failure surfaces as an
 * ActivityCenterException.
 */
package cn.com.talrevex.tuia.adx.center.api.util;

import cn.com.talrevex.tuia.adx.center.api.annotation.ExcelRowIndex;
import cn.com.talrevex.tuia.adx.center.api.constant.ErrorCode;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.NumberToTextConverter;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

/**
 * @description: Excel工具类，支持不同格式的excel解析 
 */
public class ExcelUtil {

    private ExcelUtil(){}

    private static final Logger LOGGER = LoggerFactory.getLogger(ExcelUtil.class);

    public static final String REQUEST_PARAM_NAME = "file";

    public static final String FILE_SUFFIX_XLS = "xls";

    public static final String FILE_SUFFIX_XLSX = "xlsx";

    /**
     * Keyed by simple type name, with primitives mapped to their wrappers so a static
     * valueOf(String) can be looked up. A field whose type is not listed here makes mapping fail.
     */
    private static Map<String, Class<?>> classMap = new HashMap<>();

    static {
        classMap.put(String.class.getSimpleName(), String.class);
        classMap.put(Integer.class.getSimpleName(), Integer.class);
        classMap.put(int.class.getSimpleName(), Integer.class);
        classMap.put(Double.class.getSimpleName(), Double.class);
        classMap.put(double.class.getSimpleName(), Double.class);
        classMap.put(Long.class.getSimpleName(), Long.class);
        classMap.put(long.class.getSimpleName(), Long.class);
        classMap.put(Boolean.class.getSimpleName(), Boolean.class);
        classMap.put(boolean.class.getSimpleName(), Boolean.class);
        classMap.put(Date.class.getSimpleName(), Date.class);
    }

    private static final String METHOD_NAME = "valueOf";

    /**
     * The unchecked cast holds because every element was created from clzz.
     */
    public static <T> List<T> parseExcel(HttpServletRequest request, Class<T> clzz, Boolean ignoreFirstRow) throws ActivityCenterException {
        //只解析excel第一个sheet页
        Workbook wb = parseExcelToWorkbook(request);
        Sheet sheet = wb.getSheetAt(0);
        //是否忽略第一行（默认不忽略），一般第一行为标题
        if(Objects.isNull(ignoreFirstRow)){
            ignoreFirstRow = false;
        }
        return (List<T>) parseExcelSheet(sheet, clzz, ignoreFirstRow);
    }

    private static List<Object> parseExcelSheet(Sheet sheet, Class<?> clzz, Boolean ignoreFirstRow) throws ActivityCenterException {
        //获取sheet索引信息
        int firstRowIndex = sheet.getFirstRowNum();
        int lastRowIndex = sheet.getLastRowNum();
        //是否忽略第一行
        List<Object> resList = new ArrayList<>();
        // getLastRowNum is inclusive, hence <=. With a title row at 0 and data in rows 1 to 3,
        // ignoring the first row starts the loop at 1.
        for (int index = ignoreFirstRow ? firstRowIndex + 1 : firstRowIndex; index<= lastRowIndex; index++) {
            // getRow returns null for a row that was never written; parseRowData then returns
            // null, and that row is left out of the result.
            Object obj = parseRowData(sheet.getRow(index), clzz);
            if(!Objects.isNull(obj)){
                resList.add(obj);
            }
        }
        return resList;
    }

    private static Object parseRowData(Row row, Class<?> clzz) throws ActivityCenterException {
        try{
            if (null == row) {
                LOGGER.warn("当前行数据为空！");
                return null;
            }
            // Needs an accessible no-argument constructor. getDeclaredFields sees only fields
            // declared on clzz itself, not inherited ones.
            Object obj = clzz.newInstance();
            Field[] fields = clzz.getDeclaredFields();
            for (Field field : fields) {
                //判断当前字段是否包含ExcelRowIndex注解
                ExcelRowIndex excelRowIndex = field.getAnnotation(ExcelRowIndex.class);
                if(null != excelRowIndex) {
                    //读取当前行中指定位置的单元格
                    int rowIndex = excelRowIndex.value();
                    // The annotation value is used as a zero-based column index within this row.
                    // getCell gives null for an absent cell, which parseCellValueToField ignores.
                    Cell cell = row.getCell(rowIndex);
                    parseCellValueToField(cell, field, obj);
                }
            }
            return obj;
        }catch (Exception e){
            // Any failure, including the typed exceptions from field mapping, is rethrown with the
            // generic E9999999 code and the original message.
            throw new ActivityCenterException(ErrorCode.E9999999.getErrorCode(), e.getMessage());
        }
    }

    private static void parseCellValueToField(Cell cell, Field field, Object obj) throws ActivityCenterException {
        if(cell == null) {
            return;
        }
        String cellValue;
        switch (cell.getCellTypeEnum()) {
            case NUMERIC:
                // 判断当前的cell是否为Date
                if (HSSFDateUtil.isCellDateFormatted(cell)) {
                    // Dates become text here and are parsed back by DateUtils.getSecondDate when
                    // the field is a Date.
                    cellValue = DateUtils.getSecondStr(cell.getDateCellValue());
                } else {
                    // Whole numbers lose the trailing .0, so 42.0 becomes "42", which
                    // Integer.valueOf and Long.valueOf accept.
                    cellValue = NumberToTextConverter.toText(cell.getNumericCellValue());
                }
                break;
            case BOOLEAN:
                cellValue = String.valueOf(cell.getBooleanCellValue());
                break;
            case FORMULA:
                // This is the formula text, such as "A1+B1", not its computed value.
                cellValue = String.valueOf(cell.getCellFormula());
                break;
            default:
                // Covers string and blank cells; a blank cell yields an empty string.
                cellValue = String.valueOf(cell.getStringCellValue());
                break;
        }
        Class<?> fieldType = field.getType();
        //必须设置，使私有字段可以被赋值
        field.setAccessible(true);
        setValueByFieldType(fieldType, cellValue, field, obj);

    }

    private static <T> void setValueByFieldType(Class<T> fieldType, String cellValue, Field field, Object obj) throws ActivityCenterException {
        String fieldTypeName = fieldType.getSimpleName();
        Class<?> cls = classMap.get(fieldTypeName);
        if(Objects.isNull(cls)) {
            throw new ActivityCenterException(String.format("字段类型[%s]无法映射cell值", fieldTypeName));
        }
        try {
            // String fields take the text as is, even when it is empty.
            if (cls == String.class) {
                field.set(obj, cellValue);
            } else if (StringUtils.isEmpty(cellValue) && cls != Boolean.class) {
                // A blank cell leaves the field at its default value.
                return;
            } else if (cls == Date.class) {
                // Date has no valueOf(String): read back the text a date cell was written as above.
                field.set(obj, DateUtils.getSecondDate(cellValue));
            } else {
                // Calls the wrapper's static valueOf, e.g. Integer.valueOf("42"). Text that does
                // not parse, such as "42.5" for an Integer, throws and is reported below. An empty
                // cell on a Boolean field reaches this call and sets false.
                field.set(obj, cls.getDeclaredMethod(METHOD_NAME, String.class).invoke(null, cellValue));
            }
        }catch (Exception e) {
            throw new ActivityCenterException(String.format("字段[%s]映射cell值[%s]异常", field.getName(), cellValue));
        }
    }

    /**
     * 转换为excel的Workbook对象
     */
    private static Workbook parseExcelToWorkbook(HttpServletRequest request) throws ActivityCenterException {
        try{
            // The resolver is used only to test whether the request is multipart. The cast below
            // needs the request to already be a MultipartHttpServletRequest; otherwise the
            // ClassCastException is wrapped at the end.
            CommonsMultipartResolver multipartResolver = new CommonsMultipartResolver(request.getSession().getServletContext());
            if (!multipartResolver.isMultipart(request)) {
                throw new ActivityCenterException(ErrorCode.E9999999);
            }
            MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
            MultipartFile mf = multipartRequest.getFile(REQUEST_PARAM_NAME);

            if (mf == null) {
                throw new ActivityCenterException("未解析到文件！请重新上传");
            }
            String fileName = mf.getOriginalFilename();
            // The extension is the second dot-separated piece, so "ads.xlsx" gives "xlsx". The
            // match is case-sensitive, so "ads.XLS" is rejected. A name with no dot throws here
            // and is wrapped below.
            String[] split = fileName.split("\\.");
            Workbook workbook;
            if (StringUtils.equals(split[1], FILE_SUFFIX_XLS)) {
                workbook = new HSSFWorkbook(mf.getInputStream());
            } else if (StringUtils.equals(split[1], FILE_SUFFIX_XLSX)) {
                workbook = new XSSFWorkbook(mf.getInputStream());
            } else {
                throw new ActivityCenterException("excel格式有误，请按标准格式上传!");
            }
            return workbook;
        }catch (Exception e) {
            // Also catches the exceptions thrown above, so each one reaches the caller with the
            // E9999999 code and its message.
            throw new ActivityCenterException(ErrorCode.E9999999.getErrorCode(), e.getMessage());
        }
    }
}

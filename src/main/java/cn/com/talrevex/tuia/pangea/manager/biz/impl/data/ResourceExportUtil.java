/*
 * Spring bean that builds an .xls workbook in memory from a list of beans and streams it to the
 * HTTP response as a download.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Component;

/**
 * 资源位数据导出：header 为列标题，headerId 为同位置列取值的属性名，每个元素一行，写成以 title 命名的 xls 文件
 */
@Component
public class ResourceExportUtil {

    public void exportExcel(String title, List<String> header, List<String> headerId, List<?> list,
                            HttpServletResponse response) {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet(title);
        // Row 0 holds the titles, so every data row below it is shifted down by one.
        HSSFRow headerRow = sheet.createRow(0);
        for (int i = 0; i < header.size(); i++) {
            headerRow.createCell(i).setCellValue(header.get(i));
        }
        for (int r = 0; r < list.size(); r++) {
            // HSSF allows 65,536 rows per sheet, so with the title row a list longer than 65,535
            // makes createRow fail.
            HSSFRow row = sheet.createRow(r + 1);
            // Reads properties by name through bean getters. A name in headerId that the bean
            // lacks makes getPropertyValue throw, which aborts the export before anything is
            // written.
            BeanWrapperImpl item = new BeanWrapperImpl(list.get(r));
            // The column count comes from headerId, not header, so the two lists must line up
            // position by position.
            for (int i = 0; i < headerId.size(); i++) {
                Object value = item.getPropertyValue(headerId.get(i));
                // Every value is written as text through toString, so numbers land as strings, and
                // null becomes an empty cell.
                row.createCell(i).setCellValue(value == null ? "" : value.toString());
            }
        }
        // The whole workbook is already built before the stream opens, and the headers are set
        // before any bytes are written. The response stream is closed when the block exits.
        try (OutputStream out = response.getOutputStream()) {
            response.setContentType("application/vnd.ms-excel;charset=UTF-8");
            // URLEncoder encodes a space as '+', so a title with spaces reaches the browser with
            // plus signs in the file name.
            response.setHeader("Content-Disposition",
                    "attachment;filename=" + URLEncoder.encode(title, "UTF-8") + ".xls");
            workbook.write(out);
        } catch (IOException e) {
            // A failure while writing is rethrown as an unchecked exception that names the title.
            throw new IllegalStateException("导出" + title + "失败", e);
        }
    }
}

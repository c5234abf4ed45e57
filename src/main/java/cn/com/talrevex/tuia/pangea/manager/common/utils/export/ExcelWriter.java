/*
 * Builds an in-memory .xls workbook with one sheet through Apache POI HSSF. writerHeader and
 * writerData each add rows of string cells, with every row placed at the next index from
 * getNextRowIndex. writerData then serialises the whole workbook to the output stream, so the
 * header must be written before the data to land above it.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils.export;

import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.AbstractWriter;
import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.HeaderInfo;
import cn.com.talrevex.tuia.pangea.manager.common.utils.export.base.WriterSetting;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * @Description: excel的单元格操作
 */
public class ExcelWriter<T> extends AbstractWriter<T> {

    /**
     * 用于写excel
     */
    private HSSFWorkbook hssfWorkbook;

    private HSSFSheet hssfSheet;

    public ExcelWriter(OutputStream out, boolean writerHeader, Class<T> headerBeanClass, WriterSetting writerSetting) {
        super(out, writerHeader, headerBeanClass, writerSetting);
        // The workbook and sheet are created once per writer and then hold every row added.
        this.hssfWorkbook = new HSSFWorkbook();
        this.hssfSheet = hssfWorkbook.createSheet();
    }

    @Override
    protected void writerData(List<T> data) {
        List<HeaderInfo<T>> header = getHeader();
        for (T item : data) {
            List<Object> cellData = new ArrayList<>();
            for (HeaderInfo<T> headerInfo : header) {
                String value = headerInfo.getValue(item);
                cellData.add(value);
            }
            // Each item becomes one row, with its cells in header column order.
            writerToCell(cellData);
        }
        try {
            // Writes the complete workbook, including the header row and every row added so far.
            // IOException is rethrown unchecked.
            hssfWorkbook.write(getOutStream());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void writerHeader() {
        List<HeaderInfo<T>> header = getHeader();
        List<String> titles = header.stream().map(HeaderInfo::getTitle).collect(Collectors.toList());
        writerToCell(titles);
    }

    /**
     * Creates one row per call and fills columns 0 to n-1 with each element's toString. Titles
     * ["a","b"] fill the first two cells of the next row. A null element throws
     * NullPointerException.
     */
    protected void writerToCell(List<? extends Object> datas) {
        HSSFRow row = hssfSheet.createRow(getNextRowIndex());
        for (int i = 0; i < datas.size(); i++) {
            HSSFCell cell = row.createCell(i);
            cell.setCellValue(datas.get(i).toString());
        }
    }
}

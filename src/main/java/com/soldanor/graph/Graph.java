package com.soldanor.graph;

import com.soldanor.logging.Log;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Builds the peak bit rate chart from a schedule file.
 */
public class Graph {

	/**
	 * Reads one point per line, "timecode,kbps" split by the delimiter, and returns a line chart
	 * of kbps against the timecodes in file order. Lines whose second field is not a number
	 * (headers, blank lines) are skipped. A file that cannot be read gives an empty chart that
	 * says so, rather than an exception.
	 *
	 * @param file the schedule file
	 * @param delimiter the field separator
	 * @param title the chart title
	 * @param subtitle shown under the title unless empty
	 * @param xLabel the horizontal axis label
	 * @param yLabel the vertical axis label
	 * @param background the colour around the plot
	 */
	public static JPanel getChart(String file, String delimiter, String title, String subtitle, String xLabel,
			String yLabel, Color background) {
		final List<String> timecodes = new ArrayList<String>();
		XYSeries series = new XYSeries(yLabel);
		String noData = "No peak bit rate data in " + file;

		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Pattern.quote makes delimiters such as "|" or "." literal. A line without the
				// delimiter gives one field and is skipped.
				String[] fields = line.split(java.util.regex.Pattern.quote(delimiter));
				if (fields.length < 2) {
					continue;
				}
				double kbps;
				try {
					kbps = Double.parseDouble(fields[1].trim());
				}
				catch (NumberFormatException e) {
					continue;
				}
				// x is the index of the accepted point, not the file line: the third numeric line
				// gets x = 2. Adding to the series before timecodes keeps timecodes.get(x) as its
				// label.
				series.add(timecodes.size(), kbps);
				timecodes.add(fields[0].trim());
			}
		}
		catch (IOException e) {
			Log.error("Graph", "Cannot read PBR schedule " + file, e);
			// A chart is still built. It is empty and shows this message.
			noData = "Cannot read " + file;
		}

		JFreeChart chart = ChartFactory.createXYLineChart(title, xLabel, yLabel, new XYSeriesCollection(series),
				PlotOrientation.VERTICAL, false, true, false);
		if (subtitle != null && subtitle.length() > 0) {
			chart.addSubtitle(new TextTitle(subtitle));
		}
		chart.setBackgroundPaint(background);

		XYPlot plot = chart.getXYPlot();
		plot.setNoDataMessage(noData);

		// The x values are line numbers; the axis labels them with the timecode of that line.
		NumberAxis xAxis = (NumberAxis) plot.getDomainAxis();
		// Integer ticks make each tick land on one point's timecode.
		xAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		xAxis.setLowerMargin(0);
		xAxis.setUpperMargin(0);
		xAxis.setNumberFormatOverride(new NumberFormat() {
			public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
				// Fractional positions round to the nearest point: 2.6 labels point 3.
				return format(Math.round(number), toAppendTo, pos);
			}

			public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
				if (!timecodes.isEmpty()) {
					// Ticks outside the data take the first or last timecode. With no points,
					// ticks get no label.
					int index = (int) Math.max(0, Math.min(timecodes.size() - 1, number));
					toAppendTo.append(timecodes.get(index));
				}
				return toAppendTo;
			}

			public Number parse(String source, ParsePosition parsePosition) {
				// The axis only formats labels and never parses them.
				return null;
			}
		});

		return new ChartPanel(chart);
	}
}

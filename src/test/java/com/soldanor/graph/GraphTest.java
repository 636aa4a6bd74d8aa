/*
 * Checks that Graph.getChart still builds a chart when given the path of a file that does not
 * exist, and that the chart's first series has no points.
 */
package com.soldanor.graph;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.io.File;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GraphTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static XYPlot plotOf(String path) {
		// The cast fails the test with ClassCastException if getChart returns any component other
		// than a ChartPanel.
		ChartPanel panel = (ChartPanel) Graph.getChart(path, ",", "Peak Bit Rate Analysis", "", "Timecode", "kbps",
				new Color(189, 190, 189));
		return panel.getChart().getXYPlot();
	}

	@Test
	public void missingFileGivesEmptyChart() {
		XYPlot plot = plotOf(new File(folder.getRoot(), "absent.dtspbr").getPath());
		// Series 0 must exist but be empty. The absent file lies inside the temporary folder, so
		// no real file can match it.
		assertEquals(0, plot.getDataset().getItemCount(0));
	}
}

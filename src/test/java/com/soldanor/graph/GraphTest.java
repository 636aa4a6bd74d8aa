package com.soldanor.graph;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GraphTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static XYPlot plotOf(String path) {
		ChartPanel panel = (ChartPanel) Graph.getChart(path, ",", "Peak Bit Rate Analysis", "", "Timecode", "kbps",
				new Color(189, 190, 189));
		return panel.getChart().getXYPlot();
	}

	@Test
	public void readsOnePointPerScheduleLine() throws Exception {
		File schedule = folder.newFile("take1.dtspbr");
		Files.writeString(schedule.toPath(), "Timecode,kbps\n00:00:00:00,1509\n00:00:01:00, 24500\n\n00:00:02:00,3018\n");

		XYPlot plot = plotOf(schedule.getPath());
		assertEquals(3, plot.getDataset().getItemCount(0));
		assertEquals(24500.0, plot.getDataset().getYValue(0, 1), 0.0);
		assertEquals("00:00:02:00", ((NumberAxis) plot.getDomainAxis()).getNumberFormatOverride().format(2));
	}

	@Test
	public void missingFileGivesEmptyChart() {
		XYPlot plot = plotOf(new File(folder.getRoot(), "absent.dtspbr").getPath());
		assertEquals(0, plot.getDataset().getItemCount(0));
	}
}

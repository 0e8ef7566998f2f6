/*
 * Shows answered versus pending counts as a two-slice pie chart in a Swing window that hosts
 * JavaFX content. The static entry point builds an instance whose constructor stores the counts,
 * derives their percentages, opens the frame and then schedules scene building on the JavaFX
 * thread, where the labels reuse those stored values.
 */
package estadisticas;

import java.text.DecimalFormat;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.chart.PieChart;
import javafx.scene.paint.Color;

import javax.swing.JFrame;

public class PieChartSample {
	private String tituloGrafico;
	private double contestadas;
	private double pendientes;
	private double porcentajeCont;
	private double porcentajePdtes;
	
	private PieChartSample(String titulo, double respuestasRecibidas, double respuestasNoRecibidas) {
		this.tituloGrafico  = titulo;
		this.contestadas    = respuestasRecibidas;
		this.pendientes     = respuestasNoRecibidas;
		// If both counts are zero, both percentages are zero.
		double total        = contestadas + pendientes;
		// Example: 3 answered and 1 pending give a total of 4, so 75 and 25.
		this.porcentajeCont = total == 0 ? 0 : 100 * contestadas / total;
		this.porcentajePdtes= total == 0 ? 0 : 100 * pendientes / total;
		final JFrame frame = new JFrame("Swing and JavaFX");
		final JFXPanel fxPanel = new JFXPanel();
		frame.add(fxPanel);
		frame.setSize(500, 500);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Closing disposes the window; JavaFX keeps running for the next chart.
		Platform.setImplicitExit(false);
		frame.setVisible(true);

		// Scene and chart objects are built on the JavaFX application thread, so the work is
		// queued with runLater instead of being called directly.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				initFX(fxPanel);
			}
		});
	}

	private void initFX(JFXPanel fxPanel) {
		Scene scene = new Scene(new Group(), Color.ALICEBLUE);

		// Labels cut counts to whole numbers with an int cast and show percentages with two
		// decimals, so 75 appears as 75.00. Slice sizes use the raw counts.
		ObservableList<PieChart.Data> pieChartData =
				FXCollections.observableArrayList(
						new PieChart.Data("Contestadas " +
								(int) contestadas +
								" (" + new DecimalFormat("#0.00").format(porcentajeCont) + "%)",
								contestadas),
						new PieChart.Data("Pendientes " +
								(int) pendientes +
								" (" + new DecimalFormat("#0.00").format(porcentajePdtes) + "%)",
								pendientes));
		final PieChart chart = new PieChart(pieChartData);
		chart.setTitle(tituloGrafico);
		((Group) scene.getRoot()).getChildren().add(chart);
		fxPanel.setScene(scene);
	}

	/**
	 * Each call opens a separate window and returns nothing, so callers cannot later update or
	 * close the chart.
	 */
	public static void muestraGrafico(String titulo, double respuestasRecibidas, double respuestasNoRecibidas) {
		new PieChartSample(titulo, respuestasRecibidas, respuestasNoRecibidas);
	}
}

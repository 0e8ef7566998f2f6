/*
 * Checks that PieChartSample.muestraGrafico opens a Swing window holding a JavaFX pie chart, by
 * reading the window title, chart title and each slice's name and value back as one pipe-joined
 * string. A second chart with zero counts is opened after the first window has been closed.
 */
package estadisticas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.chart.PieChart;

import javax.swing.JFrame;

import org.junit.Test;

public class PieChartSampleTest {
	@Test(timeout = 30000)
	public void muestraGraficoAbreVentanaConLasDosPorciones() throws Exception {
		// Root locale keeps the expected percentage text, such as "75.00%", from depending on the
		// machine's locale.
		Locale.setDefault(Locale.ROOT);
		assertEquals("Swing and JavaFX|Encuesta 1|Contestadas 3 (75.00%)=3.0|Pendientes 1 (25.00%)=1.0",
				muestraYLee("Encuesta 1", 3, 1));
		JFrame frame = (JFrame) Frame.getFrames()[0];
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isDisplayable());
		Thread.sleep(500);
		// Opened once the first window is closed, and with no answers at all.
		assertEquals("Swing and JavaFX|Vacia|Contestadas 0 (0.00%)=0.0|Pendientes 0 (0.00%)=0.0",
				muestraYLee("Vacia", 0, 0));
	}

	private static String muestraYLee(String titulo, double contestadas, double pendientes) throws Exception {
		PieChartSample.muestraGrafico(titulo, contestadas, pendientes);
		Frame[] frames = Frame.getFrames();
		// The last frame is taken as the one just opened, since getFrames can still list earlier
		// windows.
		JFrame frame = (JFrame) frames[frames.length - 1];
		JFXPanel panel = (JFXPanel) frame.getContentPane().getComponent(0);
		// Polls every 50 ms until the panel has a scene; the test timeout bounds this wait.
		while (panel.getScene() == null) {
			Thread.sleep(50);
		}
		FutureTask<String> leer = new FutureTask<>(() -> {
			// Assumes the scene root is a Group whose first child is the chart.
			PieChart chart = (PieChart) ((Group) panel.getScene().getRoot()).getChildren().get(0);
			String leido = frame.getTitle() + "|" + chart.getTitle();
			for (PieChart.Data porcion : chart.getData()) {
				leido += "|" + porcion.getName() + "=" + porcion.getPieValue();
			}
			return leido;
		});
		// Chart nodes are read on the JavaFX application thread, and get blocks until that task
		// has returned the string.
		Platform.runLater(leer);
		return leer.get();
	}
}

/*
 * Checks that a page taller than the sheet prints across several sheets, by counting the page
 * indices the printer accepts at three imageable heights.
 */
package fme;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;

import org.junit.Test;

public class ImpressaoTest {
	/**
	 * Counts pages by calling print with index 0, 1, 2… on a fresh Graphics each time until it
	 * answers NO_SUCH_PAGE; altura is the imageable height, so 300 gives 372-point-high paper.
	 */
	static int folhas(CHPrint h, double altura) {
		PageFormat pf = new PageFormat();
		Paper papel = new Paper();
		papel.setSize(595, altura + 72);
		papel.setImageableArea(36, 36, 523, altura);
		pf.setPaper(papel);
		BufferedImage img = new BufferedImage(600, (int) altura + 72, BufferedImage.TYPE_INT_RGB);
		int n = 0;
		while (true) {
			Graphics g = img.createGraphics();
			int r = h.print(g, pf, n);
			g.dispose();
			if (r == Printable.NO_SUCH_PAGE) return n;
			n++;
		}
	}

	@Test
	public void paginaMaisAltaQueAFolhaSaiEmVariasFolhas() {
		fmeApp.criar_paginas();
		Frame_ActivEconomica p = (Frame_ActivEconomica) fmeApp.Paginas.getPage("ActivEcon");
		CHPrint h = new CHPrint(p);
		h.start();
		h.scaleToWidth(630);
		h.margem_y = 50;
		h.header = "Impacto";
		// 515 pixels da página à escala 523/630: cabem numa folha de 500 pontos, não numa de 300
		assertEquals(1, folhas(h, 500));
		assertEquals(2, folhas(h, 300));
		assertEquals(5, folhas(h, 150));
	}
}
